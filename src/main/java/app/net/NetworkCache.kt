/*
 * Holds process-wide network state: cachedFile stays null until set, and jsonParser is shared by
 * the clients.
 */
package app.net

import java.io.File
import kotlinx.serialization.json.Json

/** The HTTP cache folder the app sets at start, and the one Json the app reads and writes with. */
object NetworkCache {
    @JvmField
    var cachedFile: File? = null

    /**
     * ignoreUnknownKeys lets a response carry fields the data classes lack without failing the
     * decode.
     */
    @JvmField
    val jsonParser = Json { ignoreUnknownKeys = true }
}
