/* Stand-in for Compose ui's Modifier.clip under the name draw.Clipping.clip. */
package draw

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape

object Clipping {
    @JvmStatic
    fun clip(modifier: Modifier, shape: Shape) = modifier.clip(shape)
}
