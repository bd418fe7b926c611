/* Stand-in for OkHttp's throw of an IOException, filed by R8 under n9.r_2.h. */
package n9

object r_2 {
    @JvmStatic
    fun h(message: String): Nothing = throw java.io.IOException(message)
}
