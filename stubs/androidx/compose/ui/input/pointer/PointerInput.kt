/*
 * Stand-in for Compose ui's pointer input: a node keeps its pointerInput blocks, and a gesture the
 * host hands it (LayoutNode.drag) runs each block once, seen through the detectors it calls.
 */
package androidx.compose.ui.input.pointer

import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset

/**
 * Keys are dropped: Compose restarts the block when a key changes, this element never restarts it.
 */
fun Modifier.pointerInput(key1: Any?, key2: Any?, block: suspend PointerInputScope.() -> Unit): Modifier =
    then(PointerInputElement(block))

class PointerInputElement(val block: suspend PointerInputScope.() -> Unit) : Modifier.Element

/** One gesture, in pixels of the node: pressed at [from] and let go at [to]; a tap where they are one place, else a drag. */
class PointerInputScope(val from: Offset, val to: Offset)

class PointerInputChange(val position: Offset)
