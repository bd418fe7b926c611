/*
 * Turns a station into an icon bitmap using three in-memory caches keyed by station id: resolved
 * URLs, decoded bitmaps, and stations with no usable icon. loadIcon checks the bitmap and miss
 * caches, then gets a URL from resolveIconUrl, which prefers the homepage's icon over the favicon
 * field, and downloads it on the IO dispatcher.
 */
package app.favicon

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import connection.CacheConfig as LruCache
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import stream.cliamp.mobile.data.Station

object FaviconLoader {

    @JvmField
    val iconMimeTypes = setOf("image/x-icon", "image/vnd.microsoft.icon", "image/svg+xml")

    /**
     * Bitmaps get 8 entries against 128 for URL strings; put takes the value first, then the key.
     */
    private val urlCache = LruCache<String, String>(128)
    private val bitmapCache = LruCache<String, Bitmap>(8)

    // Stations whose icon could not be resolved or decoded.
    private val missingCache = LruCache<String, Boolean>(128)

    /**
     * Matches a meta tag whose property or name is og:image, og:image:secure_url, twitter:image or
     * twitter:image:src; contentRegex then captures its content value.
     */
    @JvmField
    val metaImageRegex = Regex(
        "<meta[^>]+(?:property|name)\\s*=\\s*[\"'](?:og:image(?::secure_url)?|twitter:image(?::src)?)[\"'][^>]*>",
    )
    @JvmField
    val appleTouchRegex =
        Regex("<link[^>]+rel\\s*=\\s*[\"'][^\"']*apple-touch-icon[^\"']*[\"'][^>]*>")
    @JvmField
    val contentRegex = Regex("content\\s*=\\s*[\"']([^\"']+)[\"']")
    @JvmField
    val hrefRegex = Regex("href\\s*=\\s*[\"']([^\"']+)[\"']")

    suspend fun loadIcon(station: Station): Bitmap? {
        val id = station.id
        // Stations from this source get no icon and nothing is cached for them.
        if (station.source === SourceKind.Cliamp) return null
        synchronized(bitmapCache) { bitmapCache.map[id] }?.let { return it }
        synchronized(missingCache) { missingCache.map[id] }?.let { if (it) return null }
        val iconUrl = resolveIconUrl(station)
        // Recording the miss keeps later calls from repeating the page and favicon fetches.
        if (iconUrl == null) {
            missingCache.put(true, id)
            return null
        }
        val bitmap = withContext(Dispatchers.IO) { downloadIcon(iconUrl) }
        if (bitmap == null) {
            missingCache.put(true, id)
            return bitmap
        }
        bitmapCache.put(bitmap, id)
        return bitmap
    }

    // Prefers an icon found on the homepage, then falls back to the station's favicon URL.
    suspend fun resolveIconUrl(station: Station): String? {
        val id = station.id
        synchronized(urlCache) { urlCache.map[id] }?.let { return it }
        val home = station.homepage.takeIf { it.startsWith("http") }
        val fromPage = home?.let { page ->
            withContext(Dispatchers.IO) { findPageIcon(page) }
        }
        val resolved = fromPage
            ?: station.favicon.takeIf { it.startsWith("http") }
        // Only found URLs are cached, so a null result is looked up again next time.
        resolved?.let { urlCache.put(it, id) }
        return resolved
    }

    // Doubles the sample size while both sides stay at least 512 px.
    @JvmStatic
    fun decodeSampled(bytes: ByteArray): Bitmap? {
        val opts = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeByteArray(bytes, 0, bytes.size, opts)
        // The bounds pass only fills outWidth and outHeight; non-positive sizes mean the bytes are
        // not a decodable image.
        if (opts.outWidth <= 0 || opts.outHeight <= 0) return null
        var sample = 1
        // Example: 2000x1500 gives 1000 and 750, both at least 512, so sample becomes 2; at 4, 500
        // stops the loop.
        while (opts.outWidth / (sample * 2) >= 512 && opts.outHeight / (sample * 2) >= 512) sample *= 2
        return BitmapFactory.decodeByteArray(
            bytes,
            0,
            bytes.size,
            BitmapFactory.Options().apply { inSampleSize = sample },
        )
    }

    // RemoteFetchCoroutine's variant 0 downloads and decodes an image, variant 1 finds the icon a page names.
    @Suppress("UNCHECKED_CAST")
    private suspend fun downloadIcon(url: String) =
        coroutineScope(RemoteFetchCoroutine(url, null, 0) as suspend CoroutineScope.() -> Bitmap?)

    @Suppress("UNCHECKED_CAST")
    private suspend fun findPageIcon(page: String) =
        coroutineScope(RemoteFetchCoroutine(page, null, 1) as suspend CoroutineScope.() -> String?)
}
