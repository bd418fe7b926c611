/* Stand-in for OkHttp's toImmutableList of certificates under the minified name y8.e_2.k. */
package y8

import java.security.cert.Certificate

object e_2 {
    @JvmStatic
    fun k(certificates: Array<out Certificate>?): List<Certificate> = certificates?.toList().orEmpty()
}
