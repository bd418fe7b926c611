/* Stand-in for Compose foundation's RowScope.weight element as the compiled code builds it: layout, not modelled. */
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier

class LayoutWeightElement(val weight: Float, val fill: Boolean) : Modifier.Element
