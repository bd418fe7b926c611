/* Stand-in for Compose ui-text's AnnotatedString (d2.e_2): a text. */
package d2

class e_2(val text: String) {
    override fun toString() = text
}
