/* Stand-in for OkHttp's Request as CompatUtils.isCacheableResponse reads it (p4.h_2): its headers (d) and its parsed cache control, kept once parsed (g). */
package p4

class h_2(@JvmField val d: okhttp3.Headers) {
    @JvmField
    var g: okhttp3.CacheControl? = null
}
