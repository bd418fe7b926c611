/* Stand-in for Kotlin's Iterable.toList under the name app.collections.CacheMap.toList. */
package app.collections

object CacheMap {
    @JvmStatic
    fun toList(items: Iterable<*>) = items.toList()
}
