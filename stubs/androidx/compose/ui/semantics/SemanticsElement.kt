/* Stand-in for Compose ui's semantics: a modifier element telling what its node shows (label) or does when tapped. */
package androidx.compose.ui.semantics

import androidx.compose.ui.Modifier

interface SemanticsElement : Modifier.Element {
    val label: String?
        get() = null

    val onClick: (() -> Unit)?
        get() = null
}
