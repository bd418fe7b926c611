/* Stand-in for Compose semantics' text list (strings.TextValues.wrap: listOf). */
package strings

object TextValues {
    @JvmStatic
    fun wrap(text: String) = listOf(text)
}
