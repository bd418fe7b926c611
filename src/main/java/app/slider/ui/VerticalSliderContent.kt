/*
 * Draws a vertical slider inside a BoxWithConstraints. The current value maps to a fill fraction
 * that sets the height of the filled bar and the thumb's distance from the top. Two
 * SliderDragHandler instances are attached as pointer-input blocks and report new values through
 * onValueChange. The available height comes from the scope's constraints on each composition, so
 * the layout follows the parent's size.
 */
package app.slider.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import app.theme.ColorPalette

class VerticalSliderContent(
    private val density: Density,
    private val value: Float,
    private val valueRange: ClosedFloatingPointRange<Float>,
    private val onValueChange: (Float) -> Unit,
    private val colors: ColorPalette,
) : @Composable (BoxWithConstraintsScope) -> Unit {
    @Composable
    override fun invoke(scope: BoxWithConstraintsScope) {
        val maxHeightDp: Float = with(scope) { if (constraints.hasBoundedHeight) maxHeight.value else Float.POSITIVE_INFINITY }
        val heightPx: Float = with(density) { maxHeightDp.dp.toPx() }

        val thumbSize: Float = with(density) { 18.dp.toPx() }
        // This is the distance the thumb's top edge can move: the height less one thumb. For
        // example, 200px of height and an 18px thumb give 182px. The floor of 1 keeps the range
        // positive when the slider is shorter than the thumb.
        val travelRange: Float = (heightPx - thumbSize).coerceAtLeast(1f)

        // The value is normalised into the range and clamped. For example, 30 in 0..100 gives 0.3,
        // and values outside the range pin to 0 or 1.
        val fraction: Float = ((value - valueRange.start) / (valueRange.endInclusive - valueRange.start)).coerceIn(0f, 1f)

        // Each pointerInput block restarts when valueRange or heightPx changes. Its handler is
        // remembered against the inputs it is built from, so it is rebuilt only when one of them
        // changes.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .pointerInput(valueRange, heightPx, remember(thumbSize, travelRange, onValueChange, valueRange) { SliderDragHandler(thumbSize, travelRange, onValueChange, valueRange, 2) })
                .pointerInput(valueRange, heightPx, remember(thumbSize, travelRange, onValueChange, valueRange) { SliderDragHandler(thumbSize, travelRange, onValueChange, valueRange, 3) }),
        ) {
            // The background track always spans the full height, so the fill drawn after it
            // overlays it from the bottom.
            Box(
                Modifier.align(Alignment.TopCenter).width(6.dp).fillMaxHeight().background(colors.track),
            )
            // Filled part grows upwards from the bottom, never thinner than 2 %
            Box(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .width(6.dp)
                    .fillMaxHeight(fraction.coerceAtLeast(0.02f))
                    .background(colors.peak),
            )
            // The thumb sits (1 − fraction) × travelRange below the top, so a full value puts it
            // at the top and an empty one at the bottom. With fraction 0.3 and 182px of travel,
            // the offset is 127.4px. Its 18dp height matches thumbSize, so it never passes the
            // bottom edge.
            Box(
                modifier = Modifier
                    .align(Alignment.TopCenter)
                    .offset(y = with(density) { ((1f - fraction) * travelRange).toDp() })
                    .size(22.dp, 18.dp)
                    .clip(RoundedCornerShape(4.dp))
                    .background(if (colors.dark) colors.ground else colors.panel)
                    .border(1.dp, colors.keyBorder, RoundedCornerShape(4.dp))
                    .drawBehind(remember(colors) { ThumbDrawLambda(1, colors) }),
            )
        }
    }
}
