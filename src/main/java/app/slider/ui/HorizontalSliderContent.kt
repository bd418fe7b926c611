/*
 * Lays out a horizontal slider inside a BoxWithConstraints. It converts the available width and
 * the thumb size to pixels, maps value to a 0 to 1 fraction of valueRange, and draws a track, a
 * fill and a thumb placed from that fraction. Taps and drags go to two SliderDragHandler instances
 * built from the same thumb size and travel, so the value they report matches where the thumb is
 * drawn. ThumbDrawLambda paints the grip.
 */
package app.slider.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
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

/**
 * Horizontal slider body. Here thumbWidth is in dp, and it sets both the travel and the square
 * thumb size.
 */
class HorizontalSliderContent(
    private val density: Density,
    private val value: Float,
    private val valueRange: ClosedFloatingPointRange<Float>,
    private val onValueChange: (Float) -> Unit,
    private val thumbWidth: Float,
    private val colors: ColorPalette,
) : @Composable (BoxWithConstraintsScope) -> Unit {
    @Composable
    override fun invoke(scope: BoxWithConstraintsScope) {
        // A width with no bound is taken as infinite.
        val maxWidthDp: Float = with(scope) { if (constraints.hasBoundedWidth) maxWidth.value else Float.POSITIVE_INFINITY }
        // The pixel width that the fill and the thumb's travel are measured against.
        val widthPx: Float = with(density) { maxWidthDp.dp.toPx() }
        // At density 2, a 20dp thumb is 40px; this pixel size is also what the drag handlers
        // subtract.
        val thumbSize: Float = with(density) { thumbWidth.dp.toPx() }
        // With a 300px width and a 40px thumb, travel is 260px. The minimum of 1px keeps it
        // positive when the thumb fills the width.
        val travelRange: Float = (widthPx - thumbSize).coerceAtLeast(1f)

        // A value of 25 in 0..100 gives 0.25; values outside the range are clamped, so the thumb
        // stays on the track.
        val fraction: Float = ((value - valueRange.start) / (valueRange.endInclusive - valueRange.start)).coerceIn(0f, 1f)

        // Kind 0 handles taps and kind 1 drags. The keys restart gesture detection when the range
        // or the width changes, and remember builds a new handler only when its own inputs change.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .pointerInput(valueRange, widthPx, remember(thumbSize, travelRange, onValueChange, valueRange) { SliderDragHandler(thumbSize, travelRange, onValueChange, valueRange, 0) })
                .pointerInput(valueRange, widthPx, remember(thumbSize, travelRange, onValueChange, valueRange) { SliderDragHandler(thumbSize, travelRange, onValueChange, valueRange, 1) }),
        ) {
            // The track is drawn first, so the fill and the thumb cover it. The thumb takes ground
            // on a dark palette and panel otherwise, with a keyBorder outline; its grip is drawn
            // over both because drawBehind comes after them, and remember rebuilds the grip only
            // when the palette changes.
            Box(
                Modifier.align(Alignment.CenterStart).fillMaxWidth().height(6.dp).background(colors.track),
            )
            // The fill covers a fraction of the full width, not of the travel. It also has no
            // minimum, so at fraction 0 it is empty.
            Box(
                modifier = Modifier
                    .align(Alignment.CenterStart)
                    .fillMaxWidth(fraction)
                    .height(6.dp)
                    .background(colors.peak),
            )
            // The thumb's left edge sits at fraction × travel, so at fraction 1 its right edge
            // meets the width. With fraction 0.5 and travel 260px, that edge is at 130px.
            Box(
                modifier = Modifier
                    .align(Alignment.CenterStart)
                    .offset(x = with(density) { (fraction * travelRange).toDp() })
                    .size(thumbWidth.dp)
                    .clip(RoundedCornerShape(4.dp))
                    .background(if (colors.dark) colors.ground else colors.panel)
                    .border(1.dp, colors.keyBorder, RoundedCornerShape(4.dp))
                    .drawBehind(remember(colors) { ThumbDrawLambda(0, colors) }),
            )
        }
    }
}
