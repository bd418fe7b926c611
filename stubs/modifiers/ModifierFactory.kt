/* Stand-ins for Compose's Modifier.border and materializeModifier under the name modifiers.ModifierFactory. */
package modifiers

import androidx.compose.foundation.border
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

object ModifierFactory {
    @JvmStatic
    fun border(modifier: Modifier, width: Float, color: Color, shape: Shape) = modifier.border(width, color, shape)

    /** The modifier as set on a node: the same as h4.c_2.D. */
    @JvmStatic
    fun materialize(composer: Composer, modifier: Modifier) = h4.c_2.D(composer, modifier)
}
