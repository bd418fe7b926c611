/* Stand-in for Compose ui's Modifier (the companion) under the name ui.EmptyModifier.INSTANCE. */
package ui

import androidx.compose.ui.Modifier

object EmptyModifier {
    @JvmField
    val INSTANCE: Modifier = Modifier
}
