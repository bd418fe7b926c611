/*
 * A coroutine body that builds a new CliampGlanceWidget and calls its updateAll with the stored
 * context, so every placed instance is redrawn; it suspends until updateAll returns.
 */
package app.glance.coroutines

import android.content.Context
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import player.ui.CliampGlanceWidget

/**
 * Suspend blocks R8 merged into one class; [kind] picks the body. Only kind 29 is made here: the
 * refresh of every placed widget ([player.ui.WidgetRefresher]).
 */
class SuspendTaskCoroutine(
    private val context: Context,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = CliampGlanceWidget().updateAll(context)
}
