/* Compose ui's empty Modifier under the name u0.Modifiers.base. */
package u0

import androidx.compose.ui.Modifier

object Modifiers {
    @JvmField val base: Modifier = Modifier
}
