/* Stand-in for Compose ui's CacheDrawScope (drawcache.CacheScope): density, the cached size and direction, and onDraw. */
package drawcache

import rendering.DrawResult

class CacheParams(private val size: Long, private val layoutDirection: Any?) {
    fun size() = size

    fun getLayoutDirection() = layoutDirection
}

class CacheScope(@JvmField val cacheParams: CacheParams, private val density: Float) {
    fun density() = density

    fun onDraw(block: Any) = DrawResult(block)
}
