/* Compose ui's alignments (ui.Alignments) and the empty Modifier (ui.Modifiers.empty) under the names the compiled code gives them. */
package ui

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

object Alignments {
    @JvmField val center = Alignment.Center
    @JvmField val start = Alignment.Start
}

object Modifiers {
    @JvmField val empty: Modifier = Modifier
}
