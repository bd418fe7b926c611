/* Stand-in for a one-modifier composable the compiled code names imaging.ImageViews.draw: a node with that modifier. */
package imaging

import androidx.compose.foundation.layout.Spacer

object ImageViews {
    @JvmStatic
    fun draw(source: painting.PaintSource, composer: Any, changed: Int) = Spacer(source)
}
