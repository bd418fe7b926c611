/*
 * Stand-in for Glance's modifiers and image types under the names the compiled widget code gives
 * them: GlanceModifier (UpdateAction, and Modifier for the empty one), background colour
 * (ColorModifier), ImageProvider from a drawable (ImageResource), ColorProvider (ColorTint),
 * ColorFilter.tint (PainterSpec) and the text style. An image shows as its drawable's name.
 */
package app.glance

import androidx.compose.ui.semantics.SemanticsElement
import app.color.Color

interface UpdateAction : o3.l_2 {
    override infix fun then(other: androidx.compose.ui.Modifier): UpdateAction = Chain(elements + other.elements)

    class Chain(override val elements: List<androidx.compose.ui.Modifier.Element>) : UpdateAction
}

/** The empty modifier. */
object Modifier : UpdateAction {
    override val elements: List<androidx.compose.ui.Modifier.Element>
        get() = emptyList()
}

class ColorModifier(val color: Color) : UpdateAction, androidx.compose.ui.Modifier.Element

class ImageResource(val resId: Int)

class ColorTint(val color: Color)

class PainterSpec(val tint: ColorTint)

class TextStyle(val color: Long, val fontSize: Int, val fontWeight: Int)

/** The element of an image node; [name] is its drawable's. */
class ImageElement(val name: String, val tint: PainterSpec?) : SemanticsElement {
    override val label: String
        get() = name
}
