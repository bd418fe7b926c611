/*
 * Stand-ins for Compose foundation's scroll and drag pieces as StateLambda kinds 4 and 5 use them:
 * a scrollable node with its axis logic (offsets packed as two floats in a long), a scroll target,
 * the scope a fling dispatches through, and a draggable node with its event channel and event loop
 * (ScreenLambda kind 1 starts a drag).
 */
package gestures

import geometry.Packing
import units.PackedVelocity

class ScrollLogic(private val vertical: Boolean, private val reverse: Boolean) {
    fun reverseIfNeeded(offset: Long) = if (reverse) Packing.packFloats(-PackedVelocity.x(offset), -PackedVelocity.y(offset)) else offset

    fun toOffset(value: Float) = if (vertical) Packing.packFloats(0f, value) else Packing.packFloats(value, 0f)

    fun toFloat(offset: Long) = if (vertical) PackedVelocity.y(offset) else PackedVelocity.x(offset)
}

class ScrollNode(@JvmField val reverseDirection: Boolean, @JvmField val scrollLogic: ScrollLogic) {
    private val nodeScope = kotlinx.coroutines.CoroutineScope(kotlinx.coroutines.Dispatchers.Main)

    /** What the last scroll asked, as an offset. */
    @JvmField var scrolled = 0L

    fun scope() = nodeScope
}

/** A scroll by (x, y) on a node, as its scroll semantics launch it. */
class ScrollJob(private val node: ScrollNode, private val x: Float, private val y: Float, continuation: Any?) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        // Only the reversed offset is recorded; Compose's scroll semantics scroll the content by
        // it.
        node.scrolled = node.scrollLogic.reverseIfNeeded(Packing.packFloats(x, y))
    }
}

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

/* The drag node's event channel. */
typealias EventChannel = channels.BufferedSink

/** Whether a pointer's change may start a drag. */
fun interface DragCheck {
    fun check(change: Any?): Any
}

class DragStarted(@JvmField val startPoint: Long)

class DragNode(private val scope: kotlinx.coroutines.CoroutineScope) {
    @JvmField
    var channel: EventChannel? = null

    @JvmField var dragTotal = 0L
    @JvmField var canDrag = DragCheck { true }
    @JvmField var isListening = false

    fun coroutineScope() = scope
}

/** The drag node's event loop: it takes the channel's events, then stops listening until the next drag starts. */
class DragEventLoop(private val node: DragNode, continuation: Any?) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        // Queued events are dropped unhandled, where Compose's draggable loop processes each
        // start, delta and stop.
        node.channel?.events?.clear()
        node.isListening = false
    }
}
