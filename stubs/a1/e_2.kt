/* Stand-in for Compose ui's Size (a1.e_2): width and height packed as two floats in a; c tells an empty one. */
package a1

class e_2(@JvmField val a: Long) {
    companion object {
        @JvmStatic
        fun c(packed: Long) = Float.fromBits((packed ushr 32).toInt()) <= 0f || Float.fromBits(packed.toInt()) <= 0f
    }
}
