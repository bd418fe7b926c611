/*
 * Stand-ins for Compose foundation's lazy list as UiLambda's list-measure kind reads it (x.* in the
 * compiled code): the measure parameters (x.k_2) and the list state they hold, the items (x.h_2),
 * the measured-item provider (x.j_2), a measured item (x.m_2) and the result (x.l_2). The renderer
 * composes every item and measures nothing, so an item takes only its spacing.
 */
package x

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.lazy.layout.MutableIntervalList
import androidx.compose.runtime.SnapshotMutableStateImpl
import kotlinx.coroutines.CoroutineScope

class k_2(
    @JvmField val a: ListState,
    @JvmField val b: Padding,
    @JvmField val c: () -> Any?,
    @JvmField val d: Arrangement?,
    @JvmField val e: CoroutineScope,
    @JvmField val f: Any?,
    @JvmField val g: Any?,
)

interface Padding {
    fun a(): Float

    fun b(direction: Any?): Float

    fun c(direction: Any?): Float

    fun d(): Float
}

interface Arrangement {
    fun a(): Float

    fun b(total: Int, scope: y.s_2, sizes: IntArray, out: IntArray)
}

class ListState(@JvmField val v: androidx.compose.runtime.MutableState<Any?>, @JvmField val e: ScrollPosition) {
    @JvmField val s = SnapshotMutableStateImpl(Unit)
    @JvmField var b = false
    @JvmField val r = Pinned()
    @JvmField val o = BeyondBounds()
    @JvmField val w = ScrollDelta()
    @JvmField val n = Placement()
    @JvmField var c: l_2? = null
    @JvmField var h = 0f

    /**
     * Compose's applyMeasureResult also updates the scroll position; here lookingAhead and visible
     * are ignored.
     */
    fun f(result: l_2, lookingAhead: Boolean, visible: Boolean) {
        c = result
        h = 0f
    }
}

class ScrollPosition(@JvmField val b: Any, @JvmField val c: Any, @JvmField val d: Any?, @JvmField val e: Any)

class Pinned {
    @JvmField val i = ArrayList<Any?>()

    fun get(index: Int) = i[index]
}

class BeyondBounds {
    class Intervals {
        @JvmField var i = arrayOfNulls<Any?>(0)
        @JvmField var k = 0
    }

    @JvmField val a = Intervals()
}

class ScrollDelta {
    @JvmField var j: Any = p.j_2(SnapshotMutableStateImpl(0f))
}

class Placement {
    var placed: List<m_2> = emptyList()

    fun b(width: Int, height: Int, items: List<m_2>, keys: Any?, provider: j_2, lookahead: Boolean, lookingAhead: Boolean, offset: Int, end: Int) {
        placed = items
    }

    /** The size (width in the high 32 bits, height in the low) that disappearing items need; none animate here. */
    fun a() = 0L
}

class h_2(@JvmField val d: List<Any?>) {
    class Sizes {
        @JvmField val a = i0.i1_2(0)
        @JvmField val b = i0.i1_2(0)
    }

    @JvmField val c = Sizes()

    /** Its items' content by interval (its a, an interval list); the list-measure kind keeps none. */
    @JvmField var b: Intervals? = null

    class Intervals(@JvmField val a: MutableIntervalList)

    fun c() = d.size
}

class j_2(
    constraints: Long,
    items: h_2,
    scope: y.s_2,
    count: Int,
    private val spacing: Int,
    alignment: Any?,
    before: Int,
    after: Int,
    offset: Long,
    state: Any?,
) {
    @JvmField val b = items
    @JvmField val d = constraints

    fun a(index: Int, constraints: Long) = m_2(index, 0, spacing, 0)
}

class m_2(@JvmField val a: Int, @JvmField val k: Int, @JvmField val l: Int, @JvmField val m: Int) {
    @JvmField var j = 0
    @JvmField var n = false
    @JvmField var o = 0

    fun c(offset: Int, width: Int, height: Int) {
        j = offset
        o = height
    }

    /** The placed offset, packed as x (high 32 bits) and y (low). */
    fun a(slot: Int) = j.toLong() and 0xffffffffL
}

class l_2(
    first: m_2?,
    firstOffset: Int,
    canScrollForward: Boolean,
    consumed: Float,
    measureResult: Any?,
    scrollBack: Float,
    remeasure: Boolean,
    scope: CoroutineScope,
    measureScope: y.s_2,
    constraints: Long,
    @JvmField val k: List<m_2>,
    start: Int,
    @JvmField val m: Int,
    count: Int,
    orientation: Orientation,
    after: Int,
    spacing: Int,
)
