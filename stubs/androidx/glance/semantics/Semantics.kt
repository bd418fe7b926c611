/* Stand-in for Glance's semantics modifier: a content description, shown as "[description]". */
package androidx.glance.semantics

import androidx.compose.ui.semantics.SemanticsElement
import androidx.glance.GlanceModifier

class SemanticsPropertyReceiver : GlanceModifier, SemanticsElement {
    var contentDescription: String? = null

    override val label: String?
        get() = contentDescription?.let { "[$it]" }
}

fun GlanceModifier.semantics(properties: SemanticsPropertyReceiver.() -> Unit): GlanceModifier =
    then(SemanticsPropertyReceiver().apply(properties))
