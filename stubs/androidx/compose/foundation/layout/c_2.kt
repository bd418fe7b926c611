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

    @JvmStatic
    fun g(modifier: Modifier, horizontal: Dp, vertical: Dp) = modifier.padding(horizontal, vertical)

    @JvmStatic
    fun k(modifier: Modifier, size: Dp) = modifier.size(size)

    @JvmStatic
    fun l(modifier: Modifier, width: Dp, height: Dp) = modifier.size(width, height)
}
