/* Stand-in for a class of helpers the compiled code names h4.c_2: Compose's materializeModifier and border. */
package h4

import androidx.compose.runtime.Composer
import androidx.compose.foundation.border
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

object c_2 {
    /** The modifier as set on a node; this renderer composes none of its elements. */
    @JvmStatic
    fun D(composer: Composer, modifier: Modifier) = modifier

    /** Modifier.border(width, color, shape). */
    @JvmStatic
    fun i(modifier: Modifier, width: Dp, color: Color, shape: Shape) = modifier.border(width, color, shape)
}
