/* Stand-in for Compose foundation's WindowInsets, in pixels. */
package androidx.compose.foundation.layout

import androidx.compose.ui.unit.Density

/**
 * Only top and bottom exist here, while Compose also has left and right.
 */
interface WindowInsets {
    fun getTop(density: Density): Int

    fun getBottom(density: Density): Int

    companion object
}
