/*
 * Stand-in for Glance's GlanceAppWidgetReceiver (q3.x0_2 in the compiled code): an AppWidgetProvider
 * that, when the host updates widgets, updates each of them through its GlanceAppWidget on Glance's
 * scope.
 */
package q3

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import androidx.glance.appwidget.GlanceHost
import kotlinx.coroutines.launch

abstract class x0_2 : AppWidgetProvider() {
    abstract fun getGlanceAppWidget(): i9.i_2

    override fun onUpdate(context: Context, manager: AppWidgetManager, appWidgetIds: IntArray) {
        val widget = getGlanceAppWidget()
        GlanceHost.scope.launch { appWidgetIds.forEach { widget.update(context.applicationContext, it) } }
    }
}
