/* Stand-in for Compose runtime's withFrameNanos and the context's frame clock: waits for the next frame (16 ms here) and calls onFrame with its time. */
package androidx.compose.runtime

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.delay

suspend fun <R> withFrameNanos(onFrame: (Long) -> R): R {
    // This waits a fixed 16 ms here, while Compose waits for the display's next frame.
    delay(16)
    return onFrame(System.nanoTime())
}

interface MonotonicFrameClock {
    suspend fun <R> withFrameNanos(onFrame: (Long) -> R): R
}

/** The one clock: every context's frames are the 16 ms ones above. */
val CoroutineContext.monotonicFrameClock: MonotonicFrameClock
    get() = FrameClock

private object FrameClock : MonotonicFrameClock {
    override suspend fun <R> withFrameNanos(onFrame: (Long) -> R): R = androidx.compose.runtime.withFrameNanos(onFrame)
}
