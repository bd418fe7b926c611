/*
 * Stand-in for Glance's action parameters and action modifier under the names the compiled widget
 * code gives them: ActionParameters.Pair (ActionItem), ActionParameters (ActionSet, with the
 * builder android.support.v4.media.session.MediaActions.of = actionParametersOf) and
 * GlanceModifier.clickable(action) (ActionRegistration): a tap on its node runs the action with the
 * context of the widget it was composed for.
 */
package app.actions

import androidx.compose.runtime.currentComposer
import androidx.compose.ui.semantics.SemanticsElement
import androidx.glance.LocalContext
import androidx.glance.GlanceModifier
import app.launch.ActionTarget

class ActionItem(val key: androidx.glance.action.ActionParameters.Key, val value: Any?)

class ActionSet(items: Map<androidx.glance.action.ActionParameters.Key, Any?>) : androidx.glance.action.ActionParameters(items)

class ActionRegistration(val action: ActionTarget) : GlanceModifier, SemanticsElement {
    private val context = currentComposer.consume(LocalContext)

    override val onClick: () -> Unit
        get() = { action.run(context) }
}
