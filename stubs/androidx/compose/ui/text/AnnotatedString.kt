/* Stand-in for Compose ui-text's AnnotatedString: a text. */
package androidx.compose.ui.text

class AnnotatedString(val text: String) {
    override fun toString() = text
}
