/* Stand-in for Compose runtime's withFrameNanos: waits for the next frame (16 ms here) and calls onFrame with its time. */
package androidx.compose.runtime

import kotlinx.coroutines.delay

suspend fun <R> withFrameNanos(onFrame: (Long) -> R): R {
    delay(16)
    return onFrame(System.nanoTime())
}
