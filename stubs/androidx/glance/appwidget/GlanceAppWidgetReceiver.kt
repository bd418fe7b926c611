/*
 * Stand-in for Glance's GlanceAppWidgetReceiver: an AppWidgetProvider that, when the host updates
 * widgets, updates each of them through its GlanceAppWidget on Glance's scope.
 */
package androidx.glance.appwidget

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import androidx.glance.appwidget.GlanceHost
import kotlinx.coroutines.launch

abstract class GlanceAppWidgetReceiver : AppWidgetProvider() {
    abstract fun getGlanceAppWidget(): GlanceAppWidget

    override fun onUpdate(context: Context, manager: AppWidgetManager, appWidgetIds: IntArray) {
        val widget = getGlanceAppWidget()
        // Launched without goAsync, unlike Glance's receiver, which keeps the broadcast open until
        // the updates finish.
        GlanceHost.scope.launch { appWidgetIds.forEach { widget.update(context.applicationContext, it) } }
    }
}
