/*
 * A coroutine body that waits, then stops, reopens and restarts the controller's player.
 */
package app.pipeline

import app.artwork.ReconnectController
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** The retry [ReconnectController] schedules: after [delay] ms the stream is opened and played again. */
class DelayedReconnect(
    private val delay: Long,
    private val controller: ReconnectController,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // delay is cancellable, so a job cancelled during the wait ends here and never touches the
        // player.
        delay(delay)
        // A stream stuck buffering is dropped first, so prepare opens it anew.
        controller.player.stop()
        controller.player.prepare()
        controller.player.play()
    }
}
