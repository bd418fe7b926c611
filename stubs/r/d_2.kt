/* Stand-in for Glance's frame-clock send (r.d_2): it waits out the rest of the frame interval, then marks the frame sent on the clock. */
package r

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class d_2(
    private val sinceLast: Ref.LongRef,
    private val interval: Ref.LongRef,
    private val clock: x3.d_2,
    private val time: Long,
    continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val wait = interval.element - sinceLast.element
        if (wait > 0) delay(wait / 1_000_000)
        synchronized(clock.l) { clock.n = time + maxOf(wait, 0) }
    }
}
