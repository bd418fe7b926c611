/* Stand-in for Compose foundation's Box measure policy under the name layout.BoxPolicies.boxPolicy: the same as v.k_2.d. */
package layout

import androidx.compose.ui.Alignment

object BoxPolicies {
    @JvmStatic
    fun boxPolicy(alignment: Alignment) = v.k_2.d(alignment)
}
