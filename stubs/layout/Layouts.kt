/* Compose foundation's arrangements and Box / Column measure policies under the names layout.* the compiled code gives them: v.h_2, v.k_2, v.q_2. */
package layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment

object Arrangements {
    @JvmStatic
    fun spacedBy(space: Int) = v.h_2.g(space.toFloat())
}

object BoxLayout {
    @JvmStatic
    fun measurePolicy(alignment: Alignment) = v.k_2.d(alignment)
}

object ColumnLayout {
    @JvmStatic
    fun measurePolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int) =
        v.q_2.a(arrangement, alignment, composer, changed)
}
