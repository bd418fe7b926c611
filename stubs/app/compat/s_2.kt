/* Stand-in for OkHttp's CacheControl.parse under the minified name app.compat.s_2.f. */
package app.compat

object s_2 {
    @JvmStatic
    fun f(headers: okhttp3.Headers): okhttp3.CacheControl = okhttp3.CacheControl.parse(headers)
}
