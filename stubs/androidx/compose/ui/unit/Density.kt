/* Stand-in for Compose ui's Density. */
package androidx.compose.ui.unit

/**
 * Unlike Compose's Density, it lacks fontScale.
 */
interface Density {
    val density: Float

    fun Dp.toPx(): Float = this * density

    fun Int.toDp(): Dp = this / density

    fun Float.toDp(): Dp = this / density
}

fun Density(density: Float): Density = object : Density {
    override val density = density
}
