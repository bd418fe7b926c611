/* Stand-in for Compose foundation's IntervalList: the intervals of a lazy list's items; h(index) gives the one holding an index. */
package androidx.compose.foundation.lazy.layout

class MutableIntervalList(private val intervals: List<y.i_2>) {
    fun h(index: Int): y.i_2 = intervals.last { it.a <= index }
}
