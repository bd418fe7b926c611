/* Stand-ins for Glance's session timer as StateLambda kind 7 uses it: the running session (a scope with its start time), the timer's configured duration, its listener and the task it launches. */
package timing

import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class LoadEventData(scope: CoroutineScope) : CoroutineScope by scope {
    @JvmField
    val startTime = AtomicReference<Any?>(null)

    fun elapsed() = (startTime.get() as Long?)?.let { System.currentTimeMillis() - it } ?: 0L
}

class TimerConfig(@JvmField val duration: Long)

fun interface TimerListener {
    fun onTimeout()
}

class TimerTask(private val listener: TimerListener, completion: Continuation<*>?, private val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val session = scope as? LoadEventData
        while (true) {
            val end = session?.startTime?.get() as Long? ?: break
            val left = end - System.currentTimeMillis()
            if (left <= 0) break
            delay(left)
        }
        listener.onTimeout()
    }
}
