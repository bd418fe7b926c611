/* Stand-in for Kotlin's CharSequence.isBlank under the name app.dispatch2.TextUtils.isBlank. */
package app.dispatch2

object TextUtils {
    @JvmStatic
    fun isBlank(text: CharSequence) = text.isBlank()
}
