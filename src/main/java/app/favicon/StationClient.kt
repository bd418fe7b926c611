/*
 * Holds one address and offers two suspend reads of it: its body parsed as a JSON tree on the IO
 * dispatcher, or the stream address PlaybackResolver makes of it.
 */
package app.favicon

import app.artwork.PlaybackResolver
import app.net.NetworkCache.jsonParser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonElement
import network.Http

/** A station's address, read as JSON (loadJson) or resolved to its stream (resolve); what JsonLoadContinuation and ResolveContinuation resume. */
class StationClient(@JvmField val url: String) {
    /**
     * A body that isn't JSON throws from parseToJsonElement.
     */
    suspend fun loadJson(): JsonElement = withContext(Dispatchers.IO) { jsonParser.parseToJsonElement(Http.getText(url)) }

    suspend fun resolve(): String = PlaybackResolver.resolve(url)
}
