/* Stand-ins for Compose helpers (support.Geometry): a corner radius shrunk by a stroke, and a pointer change's movement, packed. */
package support

import geometry.Packing
import pointer.PointerChange

object Geometry {
    @JvmStatic
    fun shrinkRadius(radius: Long, by: Float) = Packing.packFloats(
        maxOf(0f, Float.fromBits((radius shr 32).toInt()) - by),
        maxOf(0f, Float.fromBits(radius.toInt()) - by),
    )

    @JvmStatic
    fun positionChange(change: PointerChange, ignoreConsumed: Boolean) =
        if (change.consumed && !ignoreConsumed) 0L else Packing.packFloats(change.x - change.previousX, change.y - change.previousY)
}
