/* Stand-ins for Compose foundation's RowScope (v.m0_2) and BoxScope (v.o_2, whose align the compiled code names a) under the compiled code's names. */
package v

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

interface m0_2 : RowScope

interface o_2 : BoxScope {
    fun a(alignment: Alignment): Modifier = Modifier.align(alignment)
}
