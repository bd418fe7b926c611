/*
 * Stand-ins for Compose foundation's lazy layout pieces the list-measure kind reads (y.* in the
 * compiled code): the item provider (y.q_2), the measure scope (y.s_2), the key lookup and item
 * order (y.t_2), the nearest-range state (y.u_2), a beyond-bounds interval (y.j_2) and a pinned
 * item (y.v_2).
 */
package y

import androidx.compose.runtime.SnapshotMutableStateImpl

interface q_2

class s_2(@JvmField val provider: q_2, @JvmField val scope: r1.v0_2)

object t_2 {
    /** The index now holding [key], else [index]. */
    fun f(index: Int, key: Any?, items: x.h_2): Int =
        if (key == null || items.d.getOrNull(index) == key) index else items.d.indexOf(key).takeIf { it >= 0 } ?: index

    @JvmField
    val a = Comparator<x.m_2> { l, r -> l.a.compareTo(r.a) }
}

class u_2 {
    @JvmField var j = -1
    @JvmField val i = SnapshotMutableStateImpl(null)
}

class j_2(@JvmField val a: Int, @JvmField val b: Int)

class v_2(@JvmField val a: Any?, @JvmField val c: Int)
