/* Stand-in for Kotlin's CharSequence.indexOfAny(chars, start, ignoreCase) under the name app.dispatch2.ListUtils.indexOf. */
package app.dispatch2

object ListUtils {
    @JvmStatic
    fun indexOf(text: CharSequence, chars: CharArray, start: Int, ignoreCase: Boolean) = text.indexOfAny(chars, start, ignoreCase)
}
