/* Stand-in for Compose foundation's Arrangement under the minified name v.h_2: SpaceBetween (c) and spacedBy (g). */
package v

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.Dp

object h_2 {
    @JvmField
    val c = Arrangement.SpaceBetween

    @JvmStatic
    fun g(space: Dp) = Arrangement.spacedBy(space)
}
