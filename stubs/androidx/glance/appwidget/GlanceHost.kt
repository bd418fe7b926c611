/*
 * Stand-in for the other side of Glance: what AppWidgetManager keeps of each widget (the content
 * its last update composed, on the Compose stand-in, still live so a state it reads composes it
 * again) and the home screen hosting it: place() binds a widget of a size and sends the update
 * broadcast, as a launcher does; screen() prints a widget a line a node and tap() taps a node by its
 * text, as a person reads and uses it. The scope is Glance's own, for updates and action callbacks.
 */
package androidx.glance.appwidget

import androidx.glance.Applier
import androidx.compose.ui.unit.DpSize
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.ComposerImpl
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.node.LayoutNode
import androidx.glance.LocalContext
import androidx.glance.LocalSize
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.withContext

object GlanceHost {
    /** What an update of one widget runs with: provideContent reads it from the coroutine context. */
    class Session(val widget: GlanceAppWidget, val id: Int, val context: Context, val size: DpSize) :
        AbstractCoroutineContextElement(Session) {
        companion object Key : CoroutineContext.Key<Session>
    }

    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    private val shown = ConcurrentHashMap<Int, Pair<GlanceAppWidget, ComposerImpl>>()
    private var nextId = 1

    internal suspend fun show(session: Session, content: ComposableLambdaImpl) = withContext(Dispatchers.Main) {
        val locals = listOf(LocalContext provides session.context, LocalSize provides session.size)
        val composition = ComposerImpl({ content(currentComposer, 0) }, locals, Applier(RemoteViewsRoot(50)))
        shown.put(session.id, session.widget to composition)?.second?.dispose()
        composition.compose()
    }

    /** The placed widgets showing content of [widget]'s class. */
    fun ids(widget: Class<*>): List<Int> = shown.filterValues { it.first.javaClass == widget }.keys.sorted()

    /** Places a widget of [provider], [width] by [height] dp, and asks it for its content. */
    fun place(context: Context, provider: ComponentName, width: Int, height: Int): Int {
        val id = nextId++
        val options = Bundle()
        for (key in listOf(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH, AppWidgetManager.OPTION_APPWIDGET_MAX_WIDTH)) options.putInt(key, width)
        for (key in listOf(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT, AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT)) options.putInt(key, height)
        AppWidgetManager.getInstance(context).bindAppWidgetId(id, provider, options)
        context.sendBroadcast(
            Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setComponent(provider)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, intArrayOf(id)),
        )
        return id
    }

    fun view(id: Int): LayoutNode? = shown[id]?.second?.root

    fun screen(id: Int): String = view(id)?.screen() ?: "(widget $id shows nothing yet)"

    fun tap(id: Int, text: String) = (view(id) ?: error("widget $id shows nothing yet")).tap(text)
}
