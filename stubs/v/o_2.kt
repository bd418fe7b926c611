/* Stand-in for Compose foundation's BoxScope under the minified name v.o_2 (a is align: layout, not modelled). */
package v

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

interface o_2 {
    fun a(alignment: Alignment): Modifier = Modifier
}
