/* Stand-in for Compose ui's GraphicsLayer (layer.Layer): its clip path and flags, and the block that draws it. */
package layer

import drawing.DrawingScope
import graphics.PathImpl

class Layer(private val block: (DrawingScope) -> Unit) {
    @JvmField var clipPath: PathImpl? = null
    @JvmField var clipEnabled = false
    @JvmField var outlineValid = true

    fun draw(scope: DrawingScope) = block(scope)
}
