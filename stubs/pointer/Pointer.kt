/* Stand-ins for Compose ui's pointer input as StateLambda kind 5 names it: an input node and one pointer change (time, position, the one before, consumed). */
package pointer

interface InputNode

open class InputNodeImpl(@JvmField val maximumVelocity: Float) : InputNode

class PointerChange(@JvmField val uptimeMillis: Long, @JvmField val x: Float, @JvmField val y: Float) {
    /** The position, packed as two floats. */
    val position get() = geometry.Packing.packFloats(x, y)

    @JvmField var previousX = x
    @JvmField var previousY = y
    @JvmField var consumed = false

    fun consume() {
        consumed = true
    }
}

/* The same change under the name pointer.PointerInputChange. */
typealias PointerInputChange = PointerChange
