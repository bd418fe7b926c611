/* Stand-in for Kotlin's text helper the compiled code names g8.j_2.M0 (String to String): trim. */
package g8

object j_2 {
    @JvmStatic
    fun M0(text: String) = text.trim()
}
