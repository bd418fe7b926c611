/* Stand-in for Glance's interactive frame clock (x3.d_2): its time source j (nanoseconds), lock l, last frame time n, frames a second m and scope i. */
package x3

import kotlinx.coroutines.CoroutineScope

class d_2(@JvmField val i: CoroutineScope, @JvmField val j: () -> Any, @JvmField val m: Int) {
    @JvmField val l = Any()
    @JvmField var n = 0L
}
