/*
 * Stand-in for Glance's modifiers and image types under the names the compiled widget code gives
 * them: the empty GlanceModifier (Modifier), background colour
 * (ColorModifier), ImageProvider from a drawable (ImageResource), ColorProvider (ColorTint),
 * ColorFilter.tint (PainterSpec) and the text style. An image shows as its drawable's name.
 */
package app.glance

import androidx.compose.ui.semantics.SemanticsElement
import androidx.glance.GlanceModifier
import app.color.Color

/** The empty modifier. */
object Modifier : GlanceModifier {
    override val elements: List<androidx.compose.ui.Modifier.Element>
        get() = emptyList()
}

class ColorModifier(val color: Color) : GlanceModifier, androidx.compose.ui.Modifier.Element

class ImageResource(val resId: Int)

class ColorTint(val color: Color)

class PainterSpec(val tint: ColorTint)

class TextStyle(val color: Long, val fontSize: Int, val fontWeight: Int)

/** The element of an image node; [name] is its drawable's. */
class ImageElement(val name: String, val tint: PainterSpec?) : SemanticsElement {
    override val label: String
        get() = name
}
