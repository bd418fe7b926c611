/* Stand-in for Compose ui's Dp: a Float, as the compiled code passes it. */
package androidx.compose.ui.unit

typealias Dp = Float

val Int.dp: Dp
    get() = toFloat()

val Double.dp: Dp
    get() = toFloat()

val Float.dp: Dp
    get() = this
