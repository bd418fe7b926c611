// CoroutineWorker.future is internal to androidx.work
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.service

import android.content.Context
import android.util.Log
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import androidx.compose.animation.core.spring
import androidx.compose.runtime.withFrameNanos
import androidx.media3.common.Player
import androidx.work.CoroutineWorker
import app.artwork.PlaybackController
import app.artwork.ReconnectController
import app.compat.ErrorReporter
import app.compat.FrameCallback
import app.compat.ListSession
import app.compat.ListSessionStarter
import app.drag.DragState
import app.favicon.CatalogSource
import app.favicon.RemoteFetchCoroutine
import app.flow.EventCollector
import app.gesture.GestureController
import app.gesture.GestureHandler
import app.input.PointerInputNode
import app.layout.ViewRequests
import app.lazy.ChannelConsumer
import app.list.ScrollableListState
import app.motion.MotionCallback
import app.pipeline.PipelineOwner
import app.ui.EventTracker
import app.ui.FocusTarget
import app.work.PendingWork
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import stream.cliamp.mobile.data.Station

/**
 * Suspend block shared by several coroutine tasks; [id] selects the task and
 * [lambda] holds the object it works on.
 */
class ResumableLambda private constructor(
    private var lambda: Any?,
    private val id: Int,
    private val index: Int,
) : suspend (Any?) -> Any? {

    /**
     * Task 13 is the only one that reads index; this form ties it to a list state so the block
     * moves that list to the item at index with zero offset.
     */
    constructor(state: ScrollableListState, index: Int) : this(state, 13, index)

    /**
     * Index defaults to 0; id picks the task, and lambda must be of the type that task casts to,
     * or invoke throws ClassCastException.
     */
    constructor(lambda: Any?, id: Int) : this(lambda, id, 0)

    /** The form Java callers use, as for a coroutine body: its continuation is made on launch. */
    constructor(lambda: Any?, completion: Continuation<*>?, id: Int) : this(lambda, id, 0)

    /**
     * Selects task 8, which needs no lambda and takes its scope from the receiver instead.
     */
    constructor() : this(null, 8, 0)

    /**
     * Each id branch casts lambda to its own type; most return Unit, branch 9 returns what
     * coroutineScope yields, and 11 and 12 loop until cancelled.
     */
    override suspend fun invoke(receiver: Any?): Any? {
        return when (id) {
            0 -> {
                val worker = lambda as CoroutineWorker
                // doWork's result completes the worker's future; any Throwable, cancellation
                // included, goes to setException instead of leaving invoke.
                val future = worker.future
                try {
                    future.set(worker.doWork())
                } catch (e: Throwable) {
                    future.setException(e)
                }
                Unit
            }
            1 -> {
                (lambda as PendingWork).perform()
                Unit
            }
            2 -> {
                val node = lambda as PointerInputNode
                // node.invoke is resolved with node.handler in scope, so members of the handler
                // are usable as receivers inside the call.
                with(node.handler) { node.invoke() }
                Unit
            }
            3 -> {
                val starter = lambda as ListSessionStarter
                // Each call builds a fresh session from starter.sessionKey; a failed start is
                // logged and swallowed, and that branch then yields Log.e's Int rather than Unit.
                val session = ListSession(starter.sessionKey)
                try {
                    starter.startSession(session)
                    Unit
                } catch (e: Throwable) {
                    Log.e("GlanceRemoteViewService", "Error when trying to start session for list items", e)
                }
            }
            4 -> {
                ErrorReporter(lambda as Context).execute()
                Unit
            }
            5 -> {
                // A blank id, or an empty server list where randomOrNull gives null, skips the
                // fetch; for server S and id abc the URL is S/json/url/abc.
                val stationId = (lambda as Station).id
                if (!stationId.isBlank()) {
                    val servers = CatalogSource.servers
                    val server = servers.randomOrNull(CatalogSource.selector)
                    if (server != null) {
                        val url = server + "/json/url/" + stationId
                        // The fetch runs on Dispatchers.IO and its Boolean result is dropped.
                        withContext(Dispatchers.IO, RemoteFetchCoroutine(url, null, 2) as suspend CoroutineScope.() -> Boolean)
                    }
                }
                Unit
            }
            6 -> {
                // Three empty refs are handed to the collector so it can keep values between
                // emissions; collect suspends until the flow ends.
                val first = Ref.ObjectRef<Any?>()
                val second = Ref.ObjectRef<Any?>()
                val third = Ref.ObjectRef<Any?>()
                val tracker = lambda as EventTracker
                tracker.source.flow.collect(EventCollector(first, second, third, tracker, 1))
                Unit
            }
            7 -> {
                ViewRequests.request(lambda as FocusTarget, null)
                Unit
            }
            8 -> {
                val scope = receiver as CoroutineScope
                // Waits one frame per pass and stops once the receiver scope is no longer active.
                while (scope.isActive) {
                    withFrameNanos(FrameCallback(18))
                }
                Unit
            }
            9 -> coroutineScope(ChannelConsumer((lambda as GestureHandler).events, null, 16))
            10 -> {
                (lambda as GestureController).settle()
                Unit
            }
            11 -> {
                while (true) {
                    // Publishes every 500 ms and never returns; only cancellation ends it.
                    delay(500L)
                    (lambda as PlaybackController).publishState()
                }
            }
            12 -> {
                // Reports playback that has stayed buffering for 20 s
                while (true) {
                    // Polling every 2000 ms means a stall is reported between 20 and about 22 s
                    // after bufferingSince, e.g. at the first check past 20 s.
                    delay(2000L)
                    val controller = lambda as ReconnectController
                    val player = controller.player
                    // Fires only when the player is set to play, a buffering start time is
                    // recorded, the state is buffering, and at least 20000 ms have passed.
                    if (player.playWhenReady && controller.bufferingSince != 0L && player.playbackState == Player.STATE_BUFFERING &&
                        System.currentTimeMillis() - controller.bufferingSince >= 20000L
                    ) {
                        // Zeroing first keeps later polls from firing again until a new buffering
                        // start is recorded; the message reads stalled for 20s with no error.
                        controller.bufferingSince = 0L
                        controller.reconnect("stalled for " + 20000L / 1000 + "s with no error")
                    }
                }
            }
            13 -> {
                val state = lambda as ScrollableListState
                val position = state.scrollPosition
                // The animator is touched only when the list is not already at index with offset
                // 0.
                if (position.index.intValue != index || position.scrollOffset.intValue != 0) {
                    val animator = state.itemAnimator
                    animator.c()
                    animator.b = null
                }
                // The position request happens on every call, and a remeasure is forced only when
                // remeasurement is non-null.
                position.requestPosition(index, 0)
                position.lastKnownFirstItemKey = null
                state.remeasurement?.forceRemeasure()
                Unit
            }
            14 -> {
                (lambda as PipelineOwner).release()
                Unit
            }
            else -> {
                // Reached by every id outside 0 to 14; the offset springs back to 0 with stiffness
                // 400 and visibility threshold 0.5.
                val offset = (lambda as DragState).offset
                offset.animateTo(
                    0f,
                    spring(stiffness = 400f, visibilityThreshold = 0.5f),
                    block = MotionCallback(7),
                )
                Unit
            }
        }
    }
}
