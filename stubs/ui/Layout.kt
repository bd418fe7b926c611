/* Compose ui's empty Modifier under the name ui.Modifiers.empty. */
package ui

import androidx.compose.ui.Modifier

object Modifiers {
    @JvmField val empty: Modifier = Modifier
}
