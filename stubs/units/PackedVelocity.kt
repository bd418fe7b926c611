/* Stand-in for Compose's packed Velocity (units.PackedVelocity): x in the high 32 bits, y in the low. */
package units

object PackedVelocity {
    @JvmStatic
    fun x(packed: Long) = Float.fromBits((packed ushr 32).toInt())

    @JvmStatic
    fun y(packed: Long) = Float.fromBits(packed.toInt())

    @JvmStatic
    fun format(packed: Long) = "(${x(packed)}, ${y(packed)}) px/sec"
}
