/* Stand-in for a class of Kotlin's text helpers the compiled code names g8.j_2: isBlank (z0) and, String to String, removePrefix (G0) and trim (M0). */
package g8

object j_2 {
    @JvmStatic
    fun z0(text: CharSequence) = text.isBlank()

    @JvmStatic
    fun G0(text: String, prefix: String) = text.removePrefix(prefix)

    @JvmStatic
    fun M0(text: String) = text.trim()
}
