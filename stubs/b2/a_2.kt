/* Stand-in for Compose foundation's IntervalList (b2.a_2): the intervals of a lazy list's items; h(index) gives the one holding an index. */
package b2

class a_2(private val intervals: List<y.i_2>) {
    fun h(index: Int): y.i_2 = intervals.last { it.a <= index }
}
