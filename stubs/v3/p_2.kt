/* Stand-in for Compose ui's Modifier.clip under the compiled code's name v3.p_2. */
package v3

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape

object p_2 {
    @JvmStatic
    fun b(modifier: Modifier, shape: Shape) = modifier.clip(shape)
}
