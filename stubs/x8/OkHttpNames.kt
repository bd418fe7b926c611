/*
 * Stand-in for OkHttp under the minified names CompatUtils (handshakeFrom, isCacheableResponse)
 * gives it, each handing on to OkHttp: Handshake (o_2), CipherSuite.forJavaName (k_2.b.c),
 * TlsVersion.forJavaName (b_2.d), CacheControl (h_2; b noStore, c maxAgeSeconds, e isPrivate,
 * f isPublic), Headers (p_2; a is get) and a response's code, headers and cache control (l, n, b()).
 */
package x8

import okhttp3.CacheControl
import okhttp3.CipherSuite
import okhttp3.Handshake
import okhttp3.Headers
import okhttp3.TlsVersion

typealias o_2 = Handshake

object k_2 {
    @JvmField
    val b = Suites

    object Suites {
        fun c(javaName: String) = CipherSuite.forJavaName(javaName)
    }
}

object b_2 {
    @JvmStatic
    fun d(javaName: String) = TlsVersion.forJavaName(javaName)
}

typealias h_2 = CacheControl

typealias p_2 = Headers

val CacheControl.b get() = noStore
val CacheControl.c get() = maxAgeSeconds
val CacheControl.e get() = isPrivate
val CacheControl.f get() = isPublic

fun Headers.a(name: String) = get(name)

val http.Response.l get() = code
val http.Response.n: Headers get() = headers
fun http.Response.b(): CacheControl = cacheControl
