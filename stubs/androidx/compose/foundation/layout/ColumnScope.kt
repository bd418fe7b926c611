/* Stand-in for Compose foundation's ColumnScope: weights are layout, not modelled. */
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier

interface ColumnScope {
    /**
     * Returns this unchanged, while Compose adds a layout weight.
     */
    fun Modifier.weight(weight: Float): Modifier = this
}
