/* Stand-in for Glance's semantics modifier: a content description, shown as "[description]". */
package androidx.glance.semantics

import androidx.compose.ui.semantics.SemanticsElement
import app.glance.UpdateAction

class SemanticsPropertyReceiver : UpdateAction, SemanticsElement {
    var contentDescription: String? = null

    override val label: String?
        get() = contentDescription?.let { "[$it]" }
}

fun UpdateAction.semantics(properties: SemanticsPropertyReceiver.() -> Unit): UpdateAction =
    then(SemanticsPropertyReceiver().apply(properties))
