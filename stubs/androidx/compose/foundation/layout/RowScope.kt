/* Stand-in for Compose foundation's RowScope: weights are layout, not modelled. */
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier

interface RowScope {
    /**
     * Returns this unchanged, while Compose adds a layout weight.
     */
    fun Modifier.weight(weight: Float): Modifier = this
}
