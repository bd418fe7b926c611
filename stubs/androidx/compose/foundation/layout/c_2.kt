/* Stand-in for Compose foundation's size and padding modifiers under the compiled code's name androidx.compose.foundation.layout.c_2: layout, not modelled. */
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier

object c_2 {
    @JvmField
    val c: Modifier = Modifier.fillMaxSize()

    /** padding(horizontal, vertical). */
    @JvmStatic
    fun g(modifier: Modifier, horizontal: Float, vertical: Float) = modifier.padding(horizontal, vertical)

    /** size(dp). */
    @JvmStatic
    fun k(modifier: Modifier, size: Float) = modifier.size(size)
}
