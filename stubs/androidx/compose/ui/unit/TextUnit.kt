/* Stand-in for Compose ui's TextUnit: a size in sp or em. */
package androidx.compose.ui.unit

data class TextUnit(val value: Float, val unit: String)

val Int.sp: TextUnit
    get() = TextUnit(toFloat(), "sp")

val Double.em: TextUnit
    get() = TextUnit(toFloat(), "em")
