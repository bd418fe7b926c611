/* Stand-in for Compose ui's ImageVector: a named icon; nothing is drawn, so it holds no paths. */
package androidx.compose.ui.graphics.vector

import androidx.compose.ui.unit.Dp

class ImageVector(val name: String, val defaultWidth: Dp, val defaultHeight: Dp) {
    class Builder(
        private val name: String,
        private val defaultWidth: Dp,
        private val defaultHeight: Dp,
        viewportWidth: Float,
        viewportHeight: Float,
    ) {
        fun build() = ImageVector(name, defaultWidth, defaultHeight)
    }

    override fun toString() = name
}
