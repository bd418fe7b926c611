/*
 * Gives the address a player should open. A plain address passes through untouched, while a
 * playlist address is fetched on the IO dispatcher and its first stream entry is used instead.
 */
package app.artwork

import java.io.IOException
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import network.Http

/** Turns a station's address into its stream's: a .pls or .m3u playlist gives its first entry. */
object PlaybackResolver {
    suspend fun resolve(url: String): String {
        // Dropping the query and lowering the case first makes "list.PLS?id=3" count as a .pls
        // playlist.
        val path = url.substringBefore('?').lowercase(Locale.ROOT)
        val pls = path.endsWith(".pls")
        if (!pls && !path.endsWith(".m3u")) return url
        // A playlist that can't be fetched, or names no stream, leaves the address as it is.
        val text = try {
            withContext(Dispatchers.IO) { Http.getText(url) }
        } catch (e: IOException) {
            return url
        }
        val entry = text.lineSequence().map { it.trim() }.firstOrNull {
            if (pls) it.startsWith("File", ignoreCase = true) && '=' in it else it.isNotEmpty() && !it.startsWith("#")
        }
        // In a .pls only the part after the first '=' is kept, trimmed: "File1= stream " gives
        // "stream".
        return entry?.let { if (pls) it.substringAfter('=').trim() else it } ?: url
    }
}
