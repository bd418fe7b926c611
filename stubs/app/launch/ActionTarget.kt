/*
 * Stand-in for Glance's actionRunCallback (a RunCallbackAction, named ActionTarget in the compiled
 * code): on a tap, as Glance does, a new instance of the callback class runs its onAction with the
 * parameters, in a coroutine on the main thread.
 */
package app.launch

import android.content.Context
import androidx.glance.action.ActionParameters
import androidx.glance.appwidget.GlanceHost
import androidx.glance.appwidget.action.ActionCallback
import kotlinx.coroutines.launch

class ActionTarget(val callback: Class<*>, val parameters: ActionParameters) {
    fun run(context: Context) {
        val action = callback.getDeclaredConstructor().newInstance() as ActionCallback
        GlanceHost.scope.launch { action.onAction(context, parameters) }
    }
}
