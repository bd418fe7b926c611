/*
 * Stand-ins for Guava's immutable map pieces as MultiTypeHolder's map builder names them: the map
 * (ImmutableMap; RegularImmutableMap over alternating keys and values), the duplicate key found
 * while hashing (DuplicateKey), and the capacity and table-size rules.
 */
package collections

abstract class ImmutableMap : AbstractMap<Any?, Any?>()

class DuplicateKey(@JvmField val key: Any?, @JvmField val value1: Any?, @JvmField val value2: Any?) {
    fun exception() = IllegalArgumentException("Multiple entries with same key: $key=$value1 and $key=$value2")
}

class RegularImmutableMap(private val count: Int, @JvmField val table: Any?, private val alternating: Array<Any?>) : ImmutableMap() {
    override val entries: Set<Map.Entry<Any?, Any?>>
        get() = (0 until count).mapTo(LinkedHashSet()) { java.util.AbstractMap.SimpleImmutableEntry(alternating[2 * it], alternating[2 * it + 1]) }

    companion object {
        @JvmField
        val EMPTY = RegularImmutableMap(0, null, arrayOf())

        /** The key to entry index table; with a repeated key, the first entry's value is kept and an array of table, size and DuplicateKey comes back. */
        @JvmStatic
        fun createHashTable(alternating: Array<Any?>, size: Int, tableSize: Int, keyOffset: Int): Any {
            // The table here is a HashMap from key to entry index, whereas Guava builds an
            // open-addressing array of byte, short or int slots.
            val table = HashMap<Any?, Int>(tableSize)
            var duplicate: DuplicateKey? = null
            var kept = 0
            for (i in 0 until size) {
                val key = alternating[2 * i + keyOffset]
                val value = alternating[2 * i + 1 - keyOffset]
                val first = table[key]
                if (first != null) {
                    if (duplicate == null) duplicate = DuplicateKey(key, alternating[2 * first + 1 - keyOffset], value)
                    continue
                }
                alternating[2 * kept] = alternating[2 * i]
                alternating[2 * kept + 1] = alternating[2 * i + 1]
                table[key] = kept++
            }
            return if (duplicate == null) table else arrayOf(table, kept, duplicate)
        }
    }
}

object ImmutableSet {
    /**
     * There is no load-factor step here. For example, 3 entries give 4 slots, whereas Guava keeps
     * doubling until the table is under 70% full and gives 8.
     */
    @JvmStatic
    fun chooseTableSize(size: Int) = Integer.highestOneBit(maxOf(size, 2) - 1) shl 1
}

object ImmutableCollectionBuilder {
    @JvmStatic
    fun expandedCapacity(oldCapacity: Int, minCapacity: Int) = maxOf(minCapacity, oldCapacity + (oldCapacity shr 1) + 1)
}
