/* Compose ui's Modifier under the names layout.ModifierChain (a modifier) and layout.ModifierRoot (the empty one). */
package layout

import androidx.compose.ui.Modifier

interface ModifierChain : Modifier

object ModifierRoot : Modifier by Modifier
