package app.slider.ui

import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

// Placeholder art for the bottom bar: named 17dp icons; the third segment stacks two.
private fun segmentIcon(name: String) = ImageVector.Builder(name, 17.dp, 17.dp, 17f, 17f).build()

val SegmentIconFirst = segmentIcon("segment first")
val SegmentIconSecond = segmentIcon("segment second")
val SegmentIconThirdBack = segmentIcon("segment third back")
val SegmentIconThirdFront = segmentIcon("segment third front")
val SegmentIconFourth = segmentIcon("segment fourth")
