/*
 * Reports a station play to the directory by requesting the station's click address on one of
 * CatalogSource's servers, chosen with the same random source that searches use.
 */
package app.favicon

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import stream.cliamp.mobile.data.Station

object DirectoryClient {
    /** Counts a play of the station on one of the directory servers; the answer is not read. */
    @Suppress("UNCHECKED_CAST")
    suspend fun countClick(station: Station) {
        val id = station.id
        // Blank station ids and a missing server both skip the request.
        if (id.isBlank()) return
        val server = CatalogSource.servers.randomOrNull(CatalogSource.selector) ?: return
        // The request runs on the IO dispatcher, and its Boolean result is dropped; countClick
        // returns once the request completes.
        withContext(Dispatchers.IO, RemoteFetchCoroutine(server + "/json/url/" + id, null, 2) as suspend CoroutineScope.() -> Boolean)
    }
}
