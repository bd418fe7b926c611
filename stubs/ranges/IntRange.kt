/* Stand-in for an int range read by its fields (ranges.IntRange: first, last). */
package ranges

class IntRange(@JvmField val first: Int, @JvmField val last: Int)
