/*
 * Stand-ins for Compose runtime's Recomposer and Composition as the compiled code uses them. The
 * recomposer (ui.b2_2: run, v cancels; also named ui.RecomposeDriver by the merged lambdas) has its
 * lock (c), state (u; DriverState, ui.y1_2), the cause it closed with (e), the values changed since
 * the last pass (invalidations) and the frame awaiter to resume (deriveContinuation, w): the stand-in
 * composer (ComposerImpl) runs its passes on the main looper, so no frame awaiter waits here. The
 * composition (ui.a0_2: a disposes).
 */
package ui

import androidx.compose.runtime.ComposerImpl
import collections.HashedSet
import coroutines.Resumable
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.cancel

enum class DriverState { ShutDown, ShuttingDown, Inactive, InactivePendingWork, Idle, PendingWork }

typealias y1_2 = DriverState

/** The driver's state, read with getValue. */
class DriverStateCell(@Volatile var state: DriverState) {
    fun getValue() = state
}

open class RecomposeDriver {
    @JvmField val lock = Any()
    @JvmField val stateFlow = DriverStateCell(DriverState.Idle)
    @JvmField var closeCause: Throwable? = null
    @JvmField val invalidations = HashedSet()
    @JvmField var frameAwaiter: Resumable? = null

    val c get() = lock
    val u get() = stateFlow
    val e get() = closeCause

    /** The frame awaiter, taken: resumed once. */
    fun deriveContinuation(): Resumable? = frameAwaiter.also { frameAwaiter = null }

    fun w() = deriveContinuation()
}

class b2_2(val context: CoroutineContext) : RecomposeDriver() {
    /**
     * Only suspends until cancelled, whereas Compose's Recomposer runs its recompose-and-apply
     * loop here.
     */
    suspend fun run(): Nothing = awaitCancellation()

    /**
     * Cancels the context's Job if there is one, and nothing else: stateFlow is never changed and
     * stays Idle.
     */
    fun v() = context[Job]?.cancel() ?: Unit
}

class a0_2(val recomposer: b2_2, val applier: Any?) {
    var disposed = false

    /**
     * Only sets the flag, whereas Compose's dispose also removes the slots and forgets the
     * remembered values.
     */
    fun a() {
        disposed = true
    }
}
