/*
 * Draws a slider thumb's grip in the palette's keyBevel colour, centred on the drawing area; kind
 * chooses which way the lines run.
 */
package app.slider.ui

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp
import app.theme.ColorPalette

/** A slider thumb's grip: three short lines across its travel, upright on a horizontal thumb (kind 0), level on a vertical one (kind 1). */
class ThumbDrawLambda(private val kind: Int, private val colors: ColorPalette) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) = with(scope) {
        val centre = Offset(size.width / 2, size.height / 2)
        // Each line runs 3dp either side of the centre, so it is 6dp long, and it is drawn 1dp
        // thick.
        val half = 3.dp.toPx()
        for (i in -1..1) {
            // The three lines sit at −3, 0 and +3dp from the centre.
            val step = i * 3.dp.toPx()
            if (kind == 0) {
                drawLine(colors.keyBevel, Offset(centre.x + step, centre.y - half), Offset(centre.x + step, centre.y + half), 1.dp.toPx())
            } else {
                drawLine(colors.keyBevel, Offset(centre.x - half, centre.y + step), Offset(centre.x + half, centre.y + step), 1.dp.toPx())
            }
        }
    }
}
