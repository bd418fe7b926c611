/* Stand-in for a class of Kotlin's string helpers the compiled code names g8.j_2: isBlank. */
package g8

object j_2 {
    @JvmStatic
    fun z0(text: CharSequence) = text.isBlank()
}
