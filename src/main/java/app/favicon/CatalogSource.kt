/*
 * Wraps the directory's JSON search API. Each public call builds a query string, and the private
 * stations helper adds paging and decodes a Station list. get picks a server from servers with
 * selector and fetches the text on the IO dispatcher. servers is read at every request, so a
 * change to it takes effect on the next call, and DirectoryClient draws on the same list and
 * random source.
 */
package app.favicon

import app.net.NetworkCache.jsonParser
import java.io.IOException
import java.net.URLEncoder
import kotlin.random.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import network.Http
import stream.cliamp.mobile.data.DirectoryStats
import stream.cliamp.mobile.data.Station

/** The community station directory: stations by tag, country and name, a page at a time, the top voted and trending lists, its countries and its stats. */
object CatalogSource {
    /** The directory servers; each request goes to one picked at random. The default is the stand-in directory on this machine. */
    @JvmField
    var servers: List<String> = listOf("http://127.0.0.1:8642")

    /**
     * Seeded from the clock, so the choice of server differs from run to run.
     */
    @JvmField
    val selector = Random(System.nanoTime())

    /**
     * tagExact asks for the whole tag, and clickcount reversed puts the most played first;
     * URL-encoding keeps a tag holding spaces or '&' as one value.
     */
    suspend fun searchByTag(tag: String, offset: Int, limit: Int) =
        stations("tag=" + URLEncoder.encode(tag, "UTF-8") + "&tagExact=true&order=clickcount&reverse=true", offset, limit)

    suspend fun searchByCountry(code: String, offset: Int, limit: Int) =
        stations("countrycode=" + URLEncoder.encode(code, "UTF-8") + "&order=clickcount&reverse=true", offset, limit)

    /** Stations whose name holds [name], most clicked first; a blank name gives the whole directory. */
    suspend fun searchByName(name: String, offset: Int, limit: Int) =
        stations("name=" + URLEncoder.encode(name, "UTF-8") + "&order=clickcount&reverse=true", offset, limit)

    /**
     * Always the first page: the offset is fixed at 0.
     */
    suspend fun fetchTopVoted(limit: Int) = stations("order=votes&reverse=true", 0, limit)

    suspend fun fetchTrending(limit: Int) = stations("order=clicktrend&reverse=true", 0, limit)

    suspend fun fetchCountries(): List<Country> {
        val body = get("/json/countries")
        return jsonParser.parseToJsonElement(body).jsonArray.map {
            // An entry lacking code or name throws NullPointerException and fails the whole list.
            Country(it.jsonObject["code"]!!.jsonPrimitive.content, it.jsonObject["name"]!!.jsonPrimitive.content)
        }
    }

    /** The directory's own counts. */
    @JvmName("load")
    suspend fun load(): Result<DirectoryStats> = runCatching {
        // runCatching turns a network error or bad JSON into a failed Result instead of throwing.
        jsonParser.decodeFromString(DirectoryStats.DirectoryStatsSerializer.INSTANCE, get("/json/stats")) as DirectoryStats
    }

    private suspend fun stations(query: String, offset: Int, limit: Int): List<Station> {
        // offset and limit go through as given: offset 40 with limit 20 asks for the third page of
        // 20.
        val body = get("/json/stations/search?$query&offset=$offset&limit=$limit")
        return jsonParser.decodeFromString(ListSerializer(Station.serializer()), body)
    }

    private suspend fun get(path: String): String = withContext(Dispatchers.IO) {
        // An empty list throws before any request. The server is picked per call, so two pages of
        // one search can come from different servers.
        val server = servers.randomOrNull(selector) ?: throw IOException("no directory server")
        // Every path begins with '/', so each server entry is joined to it with no separator.
        Http.getText(server + path)
    }
}
