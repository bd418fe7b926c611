/* Stand-in for Compose foundation's gesture detectors: each reports the one gesture its pointer input scope holds, if it is its kind. */
package androidx.compose.foundation.gestures

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * Returns after one check; Compose's detectors keep awaiting gestures until cancelled.
 */
suspend fun PointerInputScope.detectTapGestures(onTap: ((Offset) -> Unit)? = null) {
    if (from == to) onTap?.invoke(to)
}

suspend fun PointerInputScope.detectHorizontalDragGestures(onHorizontalDrag: (PointerInputChange, Float) -> Unit) {
    if (from.x != to.x) onHorizontalDrag(PointerInputChange(to), to.x - from.x)
}

suspend fun PointerInputScope.detectVerticalDragGestures(onVerticalDrag: (PointerInputChange, Float) -> Unit) {
    if (from.y != to.y) onVerticalDrag(PointerInputChange(to), to.y - from.y)
}
