/*
 * Turns plain numbers into a TextAppearance by converting the size to sp, the weight to its value,
 * and spacing and line height to em. For example, create(16, w, 0.01, 1.5) gives 16.sp, w.value,
 * 0.01.em and 1.5.em.
 */
package app.theme

import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import app.font.Weight
import app.text.TextAppearance

/** Builds the app's text styles: a size in sp, a weight, and letter spacing and line height in em. */
object TextStyles {
    @JvmStatic
    fun create(size: Int, weight: Weight, letterSpacing: Double, lineHeight: Double) =
        TextAppearance(size.sp, weight.value, letterSpacing.em, lineHeight.em)
}
