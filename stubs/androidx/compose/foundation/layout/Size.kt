/* Stand-in for Compose foundation's size modifiers: layout, not modelled. */
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/**
 * Every size modifier here returns this unchanged, while Compose constrains the measured size.
 */
fun Modifier.fillMaxWidth(fraction: Float = 1f): Modifier = this

fun Modifier.width(width: Dp): Modifier = this

fun Modifier.height(height: Dp): Modifier = this

fun Modifier.fillMaxHeight(fraction: Float = 1f): Modifier = this

fun Modifier.heightIn(min: Dp = 0f, max: Dp = Float.NaN): Modifier = this

fun Modifier.size(size: Dp): Modifier = this

fun Modifier.size(width: Dp, height: Dp): Modifier = this

fun Modifier.fillMaxSize(fraction: Float = 1f): Modifier = this
