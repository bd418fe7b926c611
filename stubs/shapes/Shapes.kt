/* Stand-in for Compose foundation's RoundedCornerShape(dp) under the name shapes.Shapes.rounded. */
package shapes

import androidx.compose.foundation.shape.RoundedCornerShape

/**
 * The Float overload of RoundedCornerShape takes pixels, not dp, so this radius is not scaled by
 * density.
 */
object Shapes {
    @JvmStatic
    fun rounded(radius: Float) = RoundedCornerShape(radius)
}
