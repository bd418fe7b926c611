/*
 * Stand-ins for Compose foundation's scroll and drag pieces as StateLambda kinds 4 and 5 use them:
 * a scrollable node with its axis logic (offsets packed as two floats in a long), a scroll target,
 * the scope a fling dispatches through, and a draggable node with its event channel.
 */
package gestures

import geometry.Packing
import units.PackedVelocity

class ScrollLogic(private val vertical: Boolean, private val reverse: Boolean) {
    fun reverseIfNeeded(offset: Long) = if (reverse) Packing.packFloats(-PackedVelocity.x(offset), -PackedVelocity.y(offset)) else offset

    fun toOffset(value: Float) = if (vertical) Packing.packFloats(0f, value) else Packing.packFloats(value, 0f)

    fun toFloat(offset: Long) = if (vertical) PackedVelocity.y(offset) else PackedVelocity.x(offset)
}

class ScrollNode(@JvmField val reverseDirection: Boolean, @JvmField val scrollLogic: ScrollLogic)

class ScrollTarget

class NestedScroll(@JvmField val nestedScope: Any?, private val consume: (Long) -> Long) {
    fun dispatchScroll(scope: Any?, offset: Long, source: Int) = consume(offset)
}

class ScrollingScope(@JvmField val logic: NestedScroll)

class DragStopped(@JvmField val velocity: Long)

object DragEvents {
    @JvmField
    val typeId = DragStopped::class.java
}

class EventChannel {
    val events = ArrayList<Any>()

    fun offer(event: Any) = events.add(event)
}

class DragNode {
    @JvmField
    var channel: EventChannel? = null
}
