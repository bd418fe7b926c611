/* The stand-in's element for a text node: the text with its style and colour. */
package androidx.compose.foundation.text

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.SemanticsElement
import app.text.TextAppearance

class TextElement(val text: String, val style: TextAppearance, val color: Color) : SemanticsElement {
    override val label: String
        get() = text
}
