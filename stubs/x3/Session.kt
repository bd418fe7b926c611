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

class d_2(val session: y_2) : AbstractCoroutineContextElement(Key), timing.TimerListener {
    companion object Key : CoroutineContext.Key<d_2>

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
