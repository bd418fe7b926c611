/* Stand-in for Compose ui's Constraints, as BoxWithConstraints gives them: the largest size in pixels. */
package androidx.compose.ui.unit

class Constraints(val maxWidth: Int, val maxHeight: Int) {
    val hasBoundedWidth: Boolean get() = maxWidth != Int.MAX_VALUE

    val hasBoundedHeight: Boolean get() = maxHeight != Int.MAX_VALUE
}
