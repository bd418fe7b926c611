/*
 * Top-level icon values, each built once: an empty 17dp vector with a 17-unit viewport, one unit
 * per dp, named by its segment's position.
 */
package app.slider.ui

import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

// Placeholder art for the bottom bar: named 17dp icons; the third segment stacks two.
private fun segmentIcon(name: String) = ImageVector.Builder(name, 17.dp, 17.dp, 17f, 17f).build()

val SegmentIconStations = segmentIcon("segment first")
val SegmentIconSearch = segmentIcon("segment second")
val SegmentIconQueueBack = segmentIcon("segment third back")
val SegmentIconQueueFront = segmentIcon("segment third front")
val SegmentIconSettings = segmentIcon("segment fourth")
