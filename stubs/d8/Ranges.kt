/* Stand-ins for Kotlin's IntProgression (d8.b_2: first i, last j, step k) and IntRange (d8.d_2, empty l) under the compiled code's names. */
package d8

open class b_2(@JvmField val i: Int, @JvmField val j: Int, @JvmField val k: Int)

class d_2(first: Int, last: Int, step: Int) : b_2(first, last, step) {
    companion object {
        @JvmField
        val l = d_2(1, 0, 1)
    }
}
