/*
 * Stand-ins for Compose foundation's input names: a drag's per-change callback (DragCallback), an
 * anchored drag's value (DragValue), and a pointer event (InputEvent) with a handler that dispatches
 * it (EventHandler).
 */
package input

import pointer.PointerChange

fun interface DragCallback {
    fun invoke(change: PointerChange, delta: Float)
}

class DragValue(@JvmField val value: Any?)

class InputEvent(@JvmField val changes: List<PointerChange>)

class EventHandler(private val handle: (InputEvent) -> Unit) {
    @JvmField
    var onEvent: ((InputEvent) -> Unit)? = null

    fun dispatch(event: InputEvent) = handle(event)
}
