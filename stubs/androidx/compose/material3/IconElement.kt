/* The stand-in's element for an icon node; a described icon reads as "[description]". */
package androidx.compose.material3

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.semantics.SemanticsElement

class IconElement(val imageVector: ImageVector, val contentDescription: String?, val tint: Color) : SemanticsElement {
    override val label: String?
        get() = contentDescription?.let { "[$it]" }
}
