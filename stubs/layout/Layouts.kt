/* Compose foundation's Box and Column measure policies under the names layout.BoxLayout and layout.ColumnLayout: v.k_2 and v.q_2. */
package layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment

object BoxLayout {
    @JvmStatic
    fun measurePolicy(alignment: Alignment) = v.k_2.d(alignment)
}

object ColumnLayout {
    @JvmStatic
    fun measurePolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int) =
        v.q_2.a(arrangement, alignment, composer, changed)
}
