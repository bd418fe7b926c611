/* Stand-in for Compose foundation's Arrangement under the minified name v.h_2: Start (a), SpaceBetween (c), spacedBy (g) and Top (b, a vertical arrangement v.g_2); and PaddingValues (v.h0_2), which CompatUtils.ProvideDefaults reads. */
package v

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.Dp

interface g_2

object h_2 {
    @JvmField
    val a = Arrangement.Start

    @JvmField
    val c = Arrangement.SpaceBetween

    @JvmStatic
    fun g(space: Dp) = Arrangement.spacedBy(space)

    /**
     * An empty marker object, not Compose's Arrangement.Top, so it arranges nothing.
     */
    @JvmField
    val b: g_2 = object : g_2 {}
}

class h0_2(val start: Float, val top: Float, val end: Float, val bottom: Float)
