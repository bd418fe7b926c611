/*
 * Runs one gesture detector, chosen by kind, over a pointer input scope and reports each tap or
 * drag position as a value through onValueChange. valueAt converts a pixel position using the
 * thumb size and travel the slider was drawn with.
 */
package app.slider.ui

import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * A slider's pointer input: kinds 0 and 1 a horizontal slider's tap and drag, kinds 2 and 3 a
 * vertical one's. The thumb's centre follows the pointer: the pointer less half the thumb, over the
 * thumb's travel, is the value's place in [range], which runs up from the bottom on a vertical one.
 */
class SliderDragHandler(
    private val thumbSize: Float,
    private val travel: Float,
    private val onValueChange: (Float) -> Unit,
    private val range: ClosedFloatingPointRange<Float>,
    private val kind: Int,
) : suspend (PointerInputScope) -> Unit {
    /**
     * Any kind other than 0, 1 or 2 runs the vertical drag detector.
     */
    override suspend fun invoke(scope: PointerInputScope) = when (kind) {
        0 -> scope.detectTapGestures(onTap = { onValueChange(valueAt(it.x)) })
        1 -> scope.detectHorizontalDragGestures(onHorizontalDrag = { change, _ -> onValueChange(valueAt(change.position.x)) })
        2 -> scope.detectTapGestures(onTap = { onValueChange(valueAt(it.y, upwards = true)) })
        else -> scope.detectVerticalDragGestures(onVerticalDrag = { change, _ -> onValueChange(valueAt(change.position.y, upwards = true)) })
    }

    private fun valueAt(position: Float, upwards: Boolean = false): Float {
        // With a 40px thumb, 260px of travel and the pointer at 150px, (150 − 20) / 260 gives 0.5;
        // positions within half a thumb of either end clamp to 0 or 1.
        val fraction = ((position - thumbSize / 2) / travel).coerceIn(0f, 1f)
        // Upwards flips the fraction: a pointer at 0.25 of the travel from the top of a 0..100
        // range gives 75.
        return range.start + (if (upwards) 1f - fraction else fraction) * (range.endInclusive - range.start)
    }
}
