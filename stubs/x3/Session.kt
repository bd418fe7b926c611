/*
 * Stand-ins for Glance's widget session pieces under the minified names CompatUtils.executeCall
 * uses: the session's scope (y_2, with its timer, whose i is the scope it runs in), the timer's
 * configuration (x_2), the frame clock it composes with (d_2: a closes it; the session timer's
 * end closes it too), the context element handling the session's errors (r_2) and the check
 * that the session is ready (u_2).
 */
package x3

import android.content.Context
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

typealias y_2 = timing.LoadEventData

val timing.LoadEventData.i: CoroutineScope
    get() = this

typealias x_2 = timing.TimerConfig

class d_2(val session: y_2, @JvmField val m: Int = 60) : AbstractCoroutineContextElement(Key), timing.TimerListener {
    companion object Key : CoroutineContext.Key<d_2>

    // The pacing DispatchingTask kind 20 reads: the session's scope i, the time j (nanoseconds), the
    // lock l, the frames a second m and the last frame's time n.
    @JvmField val i: CoroutineScope = session
    @JvmField val j: () -> Any = System::nanoTime
    @JvmField val l = Any()
    @JvmField var n = 0L

    var closed = false
        private set

    fun a() {
        closed = true
    }

    override fun onTimeout() = a()
}

class r_2(val session: y_2, val trigger: Any?, val context: Context) : AbstractCoroutineContextElement(Key) {
    companion object Key : CoroutineContext.Key<r_2>
}

class u_2(private val kind: Int, completion: Any?) : suspend (Any?) -> Boolean {
    override suspend fun invoke(ready: Any?) = ready == true
}
