/* Stand-in for Compose foundation's size modifiers under the compiled code's name androidx.compose.foundation.layout.c_2: layout, not modelled. */
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier

object c_2 {
    @JvmField
    val c: Modifier = Modifier.fillMaxSize()
}
