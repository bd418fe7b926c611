/*
 * Draws a row of equal-width bars whose heights follow a list of fractions, each bar standing on
 * the bottom of the row, with the track colour behind the whole row.
 */
package app.chart

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Bars side by side, each [values] entry (0 to 1) the share of the chart's height it fills, at
 * least [minHeight] dp so an empty day still shows; [gap] apart, with [radius] corners, in [color]
 * over [track].
 */
@Composable
fun BarChart(
    values: List<Float>,
    modifier: Modifier,
    minHeight: Int = 3,
    gap: Dp = 2.dp,
    radius: Dp = 2.dp,
    color: Color,
    track: Color = 0L,
    composer: Composer? = null,
    changed: Int = 0,
) {
    // Alignment.Bottom stands every bar on the row's floor; the track background fills the gaps
    // between bars too.
    Row(modifier.background(track), Arrangement.spacedBy(gap), Alignment.Bottom) {
        for (value in values) {
            // weight(1f) splits the width the gaps leave: 4 bars with 2dp gaps in a 100dp row
            // leave 94dp, so each bar is 23.5dp wide.
            Box(Modifier.weight(1f).fillMaxHeight(value).heightIn(min = minHeight.dp).clip(RoundedCornerShape(radius)).background(color))
        }
    }
}
