/* Stand-in for Compose ui's Offset (geometry.Offset): two floats packed in a long, and minus on packed offsets. */
package geometry

import units.PackedVelocity

class Offset(@JvmField val packedValue: Long) {
    /** The same packed value under the name SwitchLambda reads. */
    val packed get() = packedValue

    companion object {
        @JvmStatic
        fun minus(a: Long, b: Long) =
            Packing.packFloats(PackedVelocity.x(a) - PackedVelocity.x(b), PackedVelocity.y(a) - PackedVelocity.y(b))
    }
}
