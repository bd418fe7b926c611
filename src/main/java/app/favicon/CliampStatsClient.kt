/*
 * Reads cliamp's stats JSON from a settable address on the IO dispatcher and decodes it with the
 * shared parser.
 */
package app.favicon

import app.net.NetworkCache.jsonParser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import network.Http
import stream.cliamp.mobile.data.CliampStats

/** The live listener stats of cliamp's own stations. */
object CliampStatsClient {
    /**
     * A stats value with every field at its default.
     */
    @JvmField
    val empty = CliampStats()

    /** Where the stats are read; the default is the stand-in on this machine. */
    @JvmField
    var url = "http://127.0.0.1:8642/cliamp/stats"

    /** The stats, or null when the service can't be reached or its answer can't be read. */
    suspend fun fetch(): CliampStats? = withContext(Dispatchers.IO) {
        // Network and decoding failures both come back as null, so a caller cannot tell them
        // apart.
        runCatching { jsonParser.decodeFromString(CliampStats.serializer(), Http.getText(url)) }.getOrNull()
    }
}
