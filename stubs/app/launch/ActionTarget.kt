/*
 * Stand-in for Glance's actionRunCallback (a RunCallbackAction, named ActionTarget in the compiled
 * code): on a tap, as Glance does, a new instance of the callback class runs its onAction with the
 * parameters, in a coroutine on the main thread.
 */
package app.launch

import android.content.Context
import androidx.glance.appwidget.GlanceHost
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.launch

class ActionTarget(val callback: Class<*>, val parameters: p3.f_2) {
    fun run(context: Context) {
        val action = callback.getDeclaredConstructor().newInstance() as r3.a_2
        GlanceHost.scope.launch {
            suspendCoroutineUninterceptedOrReturn<Any?> { done ->
                action.a(context, parameters, object : app.coroutines.i_2, Continuation<Any?> by done {})
            }
        }
    }
}
