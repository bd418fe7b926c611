/* Stand-in for the string helpers R8 outlined from the compiled code under this name: take(n) and isNullOrBlank. */
package app.dispatch2

object StringHelpers {
    @JvmStatic
    fun truncate(length: Int, text: String): String = text.take(length)

    @JvmStatic
    fun isBlankText(text: String?): Boolean = text.isNullOrBlank()
}
