/*
 * Stand-ins for Compose runtime's slot-table pieces as UiLambda's slot-removal kind reads them: the
 * values a slot may hold (i0.k_2 a node's lifecycle callback, i0.d2_2 a remembered value's holder
 * with its i0.q_2 marker, i0.x1_2 a recompose scope), the slot writer (i0.k2_2), the removal record
 * (i0.v_2.f) and the mutable int state (i0.i1_2). The renderer keeps its own slot table.
 */
package i0

class k_2

class q_2

class d2_2(@JvmField val a: Any?)

class x1_2 {
    var released = false

    /** The block that recomposes the scope. */
    @JvmField
    var d: Any? = null

    fun c() {
        released = true
    }
}

class k2_2 {
    val removed = ArrayList<Any?>()
}

object v_2 {
    @JvmStatic
    fun f(writer: k2_2, index: Int, value: Any?) {
        writer.removed += value
    }
}

/** MutableIntState: h() reads, i() writes. */
class i1_2(private var value: Int) {
    fun h() = value

    fun i(value: Int) {
        this.value = value
    }
}
