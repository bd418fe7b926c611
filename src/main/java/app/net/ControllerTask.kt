/*
 * A coroutine body that checks the shared ReconnectController's player and restarts a stalled
 * stream immediately, cancelling any scheduled retry first.
 */
package app.net

import androidx.media3.common.Player
import app.artwork.ReconnectController
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Kind 1, run when a network becomes available: a stream that stopped while it was meant to play
 * is tried again at once, with the back-off started over.
 */
class ControllerTask(
    private val controller: ReconnectController,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val player = controller.player
        // playWhenReady with STATE_IDLE means playback was wanted but the player has stopped; a
        // paused or still running stream fails this test and is left alone.
        if (player.playWhenReady && player.playbackState == Player.STATE_IDLE) {
            controller.reconnectJob?.cancel()
            // Cancelling first keeps a pending retry from firing on top of this restart.
            controller.attempt = 0
            player.prepare()
            player.play()
        }
    }
}
