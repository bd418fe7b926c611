/* Stand-in for Compose's packing of two floats into a long (geometry.Packing). */
package geometry

object Packing {
    @JvmStatic
    fun packFloats(a: Float, b: Float) = (a.toRawBits().toLong() shl 32) or (b.toRawBits().toLong() and 0xffffffffL)
}
