/* Stand-in for Compose foundation's IntervalList.Interval (y.i_2): its first index (a), its size (b) and its value (c), a lazy-list interval whose item content is l. */
package y

class i_2(@JvmField val a: Int, @JvmField val b: Int, @JvmField val c: Item) {
    class Item(@JvmField val l: Any?)
}
