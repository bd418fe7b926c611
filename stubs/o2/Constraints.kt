/*
 * Stand-ins for Compose ui's Constraints (o2.a_2), their helpers (o2.b_2) and IntSize's equals
 * (o2.l_2) under the compiled code's names. Here a constraint packs the maximum width (high 32
 * bits) and height (low 32 bits); the minimums are 0.
 */
package o2

class a_2(@JvmField val a: Long) {
    companion object {
        fun h(c: Long) = (c ushr 32).toInt()

        fun g(c: Long) = c.toInt()

        fun j(c: Long) = 0

        fun i(c: Long) = 0

        fun of(width: Int, height: Int) = (width.toLong() shl 32) or (height.toLong() and 0xffffffffL)
    }
}

/**
 * An unbounded maximum (Int.MAX_VALUE) overflows when dx is positive; Compose's offset leaves it
 * unbounded.
 */
object b_2 {
    /** offset: the maxima grown (or shrunk) by dx and dy. */
    fun h(c: Long, dx: Int, dy: Int) = a_2.of((a_2.h(c) + dx).coerceAtLeast(0), (a_2.g(c) + dy).coerceAtLeast(0))

    fun f(width: Int, c: Long) = width.coerceIn(0, a_2.h(c))

    fun e(height: Int, c: Long) = height.coerceIn(0, a_2.g(c))
}

object l_2 {
    fun a(a: Long, b: Long) = a == b
}
