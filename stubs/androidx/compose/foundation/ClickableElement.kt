/* The stand-in's element for a clickable node. */
package androidx.compose.foundation

import androidx.compose.ui.semantics.SemanticsElement

class ClickableElement(override val onClick: () -> Unit) : SemanticsElement
