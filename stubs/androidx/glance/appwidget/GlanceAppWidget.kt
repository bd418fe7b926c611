/*
 * Stand-in for Glance's GlanceAppWidget (G is provideGlance, f makes a DpSize). update() runs provideGlance for one placed widget in a session holding its id, context
 * and size; provideContent composes the content and hands it to the host (GlanceHost). With
 * responsive sizes the content is laid out for the largest size that fits the widget, else the
 * smallest, as Glance picks.
 */
package androidx.glance.appwidget

import androidx.compose.runtime.internal.ComposableLambdaImpl
import android.appwidget.AppWidgetManager
import android.content.Context
import androidx.glance.appwidget.GlanceHost
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.withContext

abstract class GlanceAppWidget {
    /** SizeMode: null is a single size, the widget's own. */
    open val sizeMode: q3.w1? = null

    abstract suspend fun G(context: Context)

    suspend fun update(context: Context, appWidgetId: Int) {
        val options = AppWidgetManager.getInstance(context).getAppWidgetOptions(appWidgetId)
        // Only the minimum width and height are read; Glance builds a portrait size from minimum
        // width and maximum height and a landscape one from maximum width and minimum height.
        val own = androidx.compose.ui.unit.DpSize(f(
            options.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH).toFloat(),
            options.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT).toFloat(),
        ))
        val sizes = sizeMode?.sizes ?: setOf(own)
        val size = sizes.filter { it.width <= own.width && it.height <= own.height }.maxByOrNull { it.width * it.height }
            ?: sizes.minBy { it.width * it.height }
        withContext(GlanceHost.Session(this, appWidgetId, context, size)) { G(context) }
    }

    suspend fun updateAll(context: Context) = GlanceHost.ids(javaClass).forEach { update(context, it) }

    suspend fun provideContent(content: ComposableLambdaImpl) = GlanceHost.show(coroutineContext[GlanceHost.Session]!!, content)

    companion object {
        @JvmStatic
        fun f(width: Float, height: Float): Long =
            (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL)
    }
}
