/*
 * Turns each upstream value into a side effect chosen by kind, casting target to what that kind
 * needs. Kind 0 reloads a store, kind 1 captures one value and stops collection, kind 2 asks
 * home-screen widgets to refresh, and other kinds push a float into a state holder.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.settings.flow

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import app.ui.FloatStateHolder
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException

class WidgetUpdateCollector(
    val target: Any,
    val kind: Int,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val store = target as PreferenceStore
                // No reload happens while the current state is Final.
                if (store.stateHolder.current() !is Final) {
                    store.reload(true)
                }
            }
            1 -> {
                // Each value would overwrite the ref, but the abort below ends collection after
                // the first one is stored.
                val holder = target as Ref.ObjectRef<*>
                @Suppress("UNCHECKED_CAST")
                (holder as Ref.ObjectRef<Any?>).element = value
                // Stop collecting once the first value is stored
                throw AbortFlowException(this)
            }
            2 -> {
                // Android's widget update, sent to the widget receiver by its name.
                val app = target as Context
                val widgets = ComponentName(app, "stream.cliamp.mobile.widget.CliampWidgetReceiver")
                // The emitted value is ignored, and every widget id registered for the receiver is
                // included in the broadcast.
                val ids = AppWidgetManager.getInstance(app).getAppWidgetIds(widgets)
                app.sendBroadcast(Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setComponent(widgets).putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids))
            }
            else -> {
                val ref = target as FloatStateHolder
                // The value must be a Number, so an Int 3, for example, is stored as 3.0f.
                ref.state.update((value as Number).toFloat())
            }
        }
    }
}
