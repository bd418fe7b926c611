/*
 * Stand-ins for Compose foundation's scrolling pieces as SwitchLambda names them: a two-value
 * consumer (PairConsumer), the scroll's nested-scroll step (DragScrollHandler), and BringIntoView's
 * node (ScrollNode) whose responder scrolls a focused child into view.
 */
package scroll

import coordinates.LayoutHandle

fun interface PairConsumer {
    fun invoke(first: Any?, second: Any?)
}

class DragScrollHandler(@JvmField val source: Int, @JvmField val target: Int, private val scroll: (Int, Long, Int) -> Long) {
    fun performScroll(source: Int, offset: Long, target: Int) = scroll(source, offset, target)
}

abstract class ViewResponder {
    @JvmField var coordinates: LayoutHandle? = null
    @JvmField var pendingFocusCheck = false
    @JvmField var scrolling = false
    @JvmField var viewportSize = 0L

    /** The focused child's bounds in the viewport, as left, top, right, bottom; null when none. */
    abstract fun focusedBounds(): FloatArray?

    abstract fun launchScroll()

    fun isVisible(bounds: FloatArray, size: Long) =
        bounds[0] >= 0 && bounds[1] >= 0 && bounds[2] <= Float.fromBits((size shr 32).toInt()) && bounds[3] <= Float.fromBits(size.toInt())
}

class ScrollNode(@JvmField val responder: ViewResponder)
