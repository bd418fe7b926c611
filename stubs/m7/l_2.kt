/* Stand-in for Kotlin's collectionSizeOrDefault under the minified name m7.l_2.Z. */
package m7

object l_2 {
    @JvmStatic
    fun Z(items: Iterable<*>, default: Int) = if (items is Collection<*>) items.size else default
}
