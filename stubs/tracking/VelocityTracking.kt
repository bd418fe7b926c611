/* Stand-in for Compose ui's VelocityTracker.addPointerInputChange (tracking.VelocityTracking.addChange). */
package tracking

import pointer.PointerChange
import velocity.PointerVelocityTracker

object VelocityTracking {
    @JvmStatic
    fun addChange(tracker: PointerVelocityTracker, change: PointerChange, offset: Long) {
        // Only the change's current position is recorded here, unlike Compose, which also adds the
        // change's historical samples.
        tracker.xTracker.add(change.uptimeMillis, change.x)
        tracker.yTracker.add(change.uptimeMillis, change.y)
        tracker.lastEventTime = change.uptimeMillis
    }

    @JvmStatic
    fun addPointerInputChange(tracker: PointerVelocityTracker, change: PointerChange, offset: Long) = addChange(tracker, change, offset)
}

/* The same helper under the name tracking.VelocityTrackers. */
typealias VelocityTrackers = VelocityTracking
