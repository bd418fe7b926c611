/* Stand-in for Compose ui-graphics' Color: an ARGB value in a Long, as the compiled code passes colours. */
package androidx.compose.ui.graphics

typealias Color = Long

fun Color(color: Long): Color = color

/** The same colour with its alpha replaced. */
fun Color.copy(alpha: Float): Color = (this and 0xFFFFFFL) or ((alpha * 255 + 0.5f).toLong().coerceIn(0, 255) shl 24)
