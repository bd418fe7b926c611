/*
 * Stand-in for Glance's layout pieces under the names the compiled widget code gives them: Row and
 * Column (CompatHelpers.column), Text (CompatHelpers.text), Column (SurfaceHelpers.surface), Box and
 * Image (app.icons.IconHelpers), the size modifiers (StreamUtils: width, height, fillMaxWidth) and
 * defaultWeight (BackgroundModifier over ColorConstants), and androidx.core's bundleOf
 * (StreamUtils). They compose on the Compose stand-in: containers are nodes holding their content;
 * sizes are layout and keep nothing.
 */
package app.compat

import androidx.glance.layout.WidthModifier
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.foundation.text.TextElement
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.emitNode
import androidx.compose.ui.unit.TextUnit
import app.color.ColorConstants
import app.glance.TextStyle
import androidx.glance.GlanceModifier
import app.text.TextAppearance

class BackgroundModifier(width: ColorConstants) : WidthModifier(width)

object StreamUtils {
    /**
     * fillMaxWidth and sized return the modifier unchanged, and spacer returns the empty one;
     * Glance's size modifiers add a width or height element.
     */
    @JvmStatic
    fun fillMaxWidth(modifier: GlanceModifier): GlanceModifier = modifier

    /** width(dp) from the empty modifier. */
    @JvmStatic
    fun spacer(dp: Float): GlanceModifier = app.glance.Modifier

    /** height(dp). */
    @JvmStatic
    fun sized(modifier: GlanceModifier, dp: Float): GlanceModifier = modifier

    /** androidx.core's bundleOf. */
    @JvmStatic
    fun bundleOf(pairs: Array<Pair<String, Any?>>) = bundles.Bundles.of(*pairs)
}

object CompatHelpers {
    /**
     * The alignment is ignored here.
     */
    @JvmStatic
    fun column(modifier: Modifier, alignment: Int, content: ComposableLambdaImpl, composer: androidx.compose.runtime.Composer, changed: Int, default: Int) =
        container(modifier, content)

    /**
     * maxLines is ignored here, unlike Glance's Text, which limits the lines shown.
     */
    @JvmStatic
    fun text(text: String, modifier: Modifier?, style: TextStyle, maxLines: Int, composer: androidx.compose.runtime.Composer, changed: Int, default: Int) {
        val appearance = TextAppearance(TextUnit(style.fontSize.toFloat(), "sp"), style.fontWeight, TextUnit(0f, "sp"), TextUnit(0f, "sp"))
        emitNode((modifier ?: Modifier).then(TextElement(text, appearance, style.color)), null)
    }
}

object SurfaceHelpers {
    @JvmStatic
    fun surface(modifier: Modifier, alignment: Int, content: ComposableLambdaImpl, composer: androidx.compose.runtime.Composer, changed: Int, default: Int) =
        container(modifier, content)
}

/** A node composing [content]: a row's or column's content gets its scope, a box's doesn't. */
fun container(modifier: Modifier, content: ComposableLambdaImpl) = emitNode(modifier, content) {
    if (content.block is Function3<*, *, *, *>) content(v3.t_2.Scope, currentComposer, 0) else content(currentComposer, 0)
}
