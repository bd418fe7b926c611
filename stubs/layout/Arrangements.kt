/* Stand-ins for Compose foundation's arrangements and the column and row measure policies under the names layout.Arrangements, ColumnPolicies and RowPolicies. Nothing is measured, so a policy is only its arrangement. */
package layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.Dp

object Arrangements {
    val TOP = Arrangement.Top
    val SPACE_BETWEEN = Arrangement.SpaceBetween

    fun spacedBy(space: Dp) = Arrangement.spacedBy(space)

    fun spacedBy(space: Int) = Arrangement.spacedBy(space.toFloat())
}

object ColumnPolicies {
    fun columnPolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Any, changed: Int): Any = arrangement
}

object RowPolicies {
    fun rowPolicy(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Any, changed: Int): Any = arrangement
}
