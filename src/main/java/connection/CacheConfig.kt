/*
 * Keeps a size-bounded map of keys to values. Writes through put take the value before the key and
 * hold this object's lock while storing; map is the LruCache built with this config and exposed as
 * a MutableMap.
 */
package connection

import app.favicon.LruCache

/** A cache of at most [maxEntries] entries; its [map] drops the least recently used one past that. */
class CacheConfig<K, V>(@JvmField val maxEntries: Int) {
    @Suppress("UNCHECKED_CAST")
    val map = LruCache(this) as MutableMap<K, V>

    fun put(value: V, key: K) {
        synchronized(this) { map[key] = value }
    }
}
