/*
 * Stand-in for Compose runtime's Recomposer as the merged lambdas use it (ui.RecomposeDriver, ui.b2_2):
 * its lock (c), state (u; DriverState, ui.y1_2), the cause it closed with (e), the values changed
 * since the last pass (invalidations), and the frame awaiter to resume (deriveContinuation, w). This
 * renderer runs its passes on the main looper, so no frame awaiter waits here.
 */
package ui

import collections.HashedSet
import coroutines.Resumable

enum class DriverState { ShutDown, ShuttingDown, Inactive, InactivePendingWork, Idle, PendingWork }

typealias y1_2 = DriverState

/** The driver's state, read with getValue. */
class DriverStateCell(@Volatile var state: DriverState) {
    fun getValue() = state
}

class RecomposeDriver {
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

typealias b2_2 = RecomposeDriver
