/* Stand-ins for Compose foundation's lazy intervals: an interval (start, size, value), the default key of an index, and the search for the interval holding an index. */
package interval

import androidx.lifecycle.s0_2
import collection.MutableVector

class Interval(@JvmField val startIndex: Int, @JvmField val size: Int, @JvmField val value: s0_2)

data class DefaultKey(val index: Int)

object IntervalSearch {
    @JvmStatic
    fun binarySearch(index: Int, vector: MutableVector): Int {
        var low = 0
        var high = vector.size - 1
        while (low < high) {
            val middle = (low + high + 1) ushr 1
            if ((vector.content[middle] as Interval).startIndex <= index) low = middle else high = middle - 1
        }
        return low
    }
}
