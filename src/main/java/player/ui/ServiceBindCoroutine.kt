/*
 * Runs a suspend block chosen by variant. Variant 0 builds a media controller for the playback
 * service's session, suspends until the connection resolves, hands the connected controller to the
 * caller's block and releases it whatever the block does. Other variants, and connections that
 * resolve to null, return null.
 */
package player.ui

import androidx.media3.session.CacheBitmapLoader
import androidx.media3.datasource.DataSourceBitmapLoader
import androidx.media3.common.util.Util
import androidx.media3.session.MediaController
import android.content.ComponentName
import android.content.Context
import android.os.Bundle
import android.os.Handler

import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine

import androidx.media3.session.SessionToken
import androidx.media3.session.MediaControllerHolder

import stream.cliamp.mobile.playback.PlaybackService

/**
 * Suspend blocks run inside coroutines; [variant] picks the body.
 *
 * Variant 0 connects a controller to [PlaybackService], applies [block] to it and releases it
 * afterwards. No other variant is made.
 */
class ServiceBindCoroutine(
    private val target: Any?,
    private val block: Any?,
    private val variant: Int,
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        when (variant) {
            0 -> {
                // Variant 0 expects target to be a Context and block a function taking a
                // MediaController; other types throw ClassCastException here or at the call.
                val context = target as Context
                val sessionToken = SessionToken(
                    context.applicationContext,
                    ComponentName(
                        context.applicationContext,
                        PlaybackService::class.java,
                    ),
                )
                val applicationContext = context.applicationContext
                val connHints = Bundle.EMPTY
                val listener = q6.u_2()
                val looper = Util.u()
                val controllerFuture = MediaControllerHolder(looper)
                val bitmapLoader =
                    if (sessionToken.a.e()) {
                        CacheBitmapLoader(DataSourceBitmapLoader(applicationContext))
                    } else {
                        null
                    }
                val controller = MediaController(
                    applicationContext,
                    sessionToken,
                    connHints,
                    listener,
                    looper,
                    controllerFuture,
                    bitmapLoader,
                )
                // Posts work on controllerFuture and the controller to a handler on the same
                // looper given to the controller.
                Util.Q(
                    Handler(looper),
                    q6.t_2(controllerFuture, controller, 0),
                )
                // Suspends until the connection result is delivered.
                val connectedController = suspendCancellableCoroutine<MediaController?> { cancellable ->
                    controllerFuture.a({ cancellable.resume(controllerFuture.get()) }, { it.run() })
                    // Cancelling the coroutine cancels the pending future without interrupting it,
                    // so an abandoned connection is not awaited.
                    cancellable.invokeOnCancellation { controllerFuture.cancel(false) }
                }
                if (connectedController != null) {
                    try {
                        // The block's result becomes this coroutine's result, such as the Boolean
                        // that WidgetUpdater casts and defaults to false.
                        return (block as (MediaController) -> Any?)(connectedController)
                    } finally {
                        // Placed in finally so this call runs even when the block throws.
                        connectedController.P0()
                    }
                }
                return null
            }
            else -> return null
        }
    }
}
