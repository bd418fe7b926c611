/* Stand-in for Compose foundation's size and padding modifiers under the compiled code's name androidx.compose.foundation.layout.c_2: layout, not modelled. */
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

object c_2 {
    @JvmField
    val c: Modifier = Modifier.fillMaxSize()

    @JvmStatic
    fun b(modifier: Modifier, fraction: Float) = modifier.fillMaxWidth(fraction)

    @JvmStatic
    fun c(modifier: Modifier, height: Dp) = modifier.height(height)

    @JvmStatic
    fun f(modifier: Modifier, all: Dp) = modifier.padding(all)

    /** padding(horizontal, vertical). */
    @JvmStatic
    fun g(modifier: Modifier, horizontal: Float, vertical: Float) = modifier.padding(horizontal, vertical)

    /** A size modifier taking no value (the search header's row). */
    @JvmStatic
    fun h(modifier: Modifier) = modifier

    /** width(dp). */
    @JvmStatic
    fun m(modifier: Modifier, width: Float) = modifier.width(width)

    /** size(dp). */
    @JvmStatic
    fun k(modifier: Modifier, size: Float) = modifier.size(size)

    /** padding(start, top, end) with the sides [mask] marks left at 0. */
    @JvmStatic
    fun j(modifier: Modifier, start: Float, top: Float, end: Float, mask: Int) = modifier.padding(start, top, end)

    /** size(width, height). */
    @JvmStatic
    fun l(modifier: Modifier, width: Dp, height: Dp) = modifier.width(width).height(height)
}
