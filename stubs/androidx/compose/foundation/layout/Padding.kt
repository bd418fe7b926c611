/* Stand-in for Compose foundation's padding and offset: layout, not modelled. */
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/**
 * These return this unchanged, unlike Compose, which adds layout elements.
 */
fun Modifier.padding(all: Dp): Modifier = this

fun Modifier.offset(x: Dp = 0f, y: Dp = 0f): Modifier = this

fun Modifier.padding(horizontal: Dp = 0f, vertical: Dp = 0f): Modifier = this

fun Modifier.padding(start: Dp = 0f, top: Dp = 0f, end: Dp = 0f, bottom: Dp = 0f): Modifier = this
