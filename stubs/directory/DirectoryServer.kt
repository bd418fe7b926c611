/*
 * Stand-in for the servers the app reaches over HTTP: the community station directory (station
 * search, countries, its stats, the click count at /json/url/{id}), the live listener stats of
 * cliamp's own stations, the stations' homepages with the icons they name, and their playlists and
 * streams. It answers from stations.json beside it, filters and orders that data for real, and
 * counts clicks while it runs. Start it alone with main() (port argument, default 8642), or from
 * code with DirectoryServer.start(port); port 0 takes a free one.
 */
package directory

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.net.InetSocketAddress
import java.net.URLDecoder
import javax.imageio.ImageIO
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

class DirectoryServer private constructor(private val server: HttpServer) {
    private val data = Json.parseToJsonElement(
        DirectoryServer::class.java.getResource("stations.json")!!.readText(),
    ).jsonObject
    private val countries = data["countries"]!!.jsonObject
    private val stations = data["stations"]!!.jsonArray.map { it.jsonObject }
    private val cliamp = data["cliamp"]!!.jsonArray.map { it.jsonObject }
    private val clicks = HashMap<String, Int>()

    val address get() = "http://127.0.0.1:" + server.address.port

    /** Clicks counted for a station since the server started. */
    fun clicks(id: String): Int = synchronized(clicks) { clicks[id] ?: 0 }

    fun stop() = server.stop(0)

    private fun handle(ex: HttpExchange) {
        val path = ex.requestURI.path
        val query = ex.requestURI.rawQuery.orEmpty().split('&').filter { '=' in it }
            .associate { it.substringBefore('=') to URLDecoder.decode(it.substringAfter('='), "UTF-8") }
        val parts = path.split('/').filter { it.isNotEmpty() }
        when {
            path == "/json/stations/search" -> json(ex, JsonArray(search(query).map { absolute(it) }))
            path == "/json/countries" -> json(ex, JsonArray(countries.map { (code, name) ->
                buildJsonObject {
                    put("code", code)
                    put("name", name.jsonPrimitive.content)
                    put("stationcount", stations.count { text(it, "countryCode") == code })
                }
            }))
            path == "/json/stats" -> json(ex, buildJsonObject {
                put("stations", stations.size)
                // This count is fixed at 0, as is languages below, whereas the real directory
                // reports its actual counts.
                put("stations_broken", 0)
                put("tags", stations.flatMap { tags(it) }.toSet().size)
                put("countries", stations.map { text(it, "countryCode") }.toSet().size)
                put("languages", 0)
                // Both click counts here are every click since the server started, whereas the
                // real directory counts only the last hour or the last day.
                put("clicks_last_hour", synchronized(clicks) { clicks.values.sum() })
                put("clicks_last_day", synchronized(clicks) { clicks.values.sum() })
            })
            parts.size == 3 && path.startsWith("/json/url/") -> click(ex, parts[2])
            path == "/cliamp/stats" -> json(ex, buildJsonObject {
                put("stations", JsonObject(cliamp.associate { text(it, "slug") to it["stats"]!! }))
            })
            parts.size == 2 && parts[0] == "site" -> page(ex, stations.find { text(it, "id") == parts[1] })
            path == "/img/huge.png" -> send(ex, 200, "image/png", png(16, "huge").copyOf(4 * 1024 * 1024 + 1))
            parts.size == 3 && parts[0] == "img" && parts[1].toIntOrNull() in 1..1024 ->
                send(ex, 200, "image/png", png(parts[1].toInt(), parts[2]))
            parts.size == 2 && parts[0] == "listen" -> playlist(ex, parts[1])
            parts.size == 2 && (parts[0] == "stream" || parts[0] == "cliamp") ->
                send(ex, 200, "audio/mpeg", ByteArray(4096))
            else -> send(ex, 404, "text/plain", "not found".toByteArray())
        }
    }

    /** Stations matching name (part of it), tag (one of its tags) and country code, ordered, then paged. */
    private fun search(q: Map<String, String>): List<JsonObject> {
        val name = q["name"].orEmpty()
        val tag = q["tag"].orEmpty()
        val country = q["countrycode"].orEmpty()
        val order = q["order"] ?: "name"
        // A tag must equal one of the station's tags. The real directory's tag search also matches
        // part of a tag unless tagExact is set.
        val found = stations.filter {
            text(it, "name").contains(name, ignoreCase = true) &&
                (tag.isEmpty() || tags(it).any { t -> t.equals(tag, ignoreCase = true) }) &&
                (country.isEmpty() || text(it, "countryCode").equals(country, ignoreCase = true))
        }
        val byName = compareBy<JsonObject>({ text(it, "name").lowercase() }, { text(it, "id") })
        // Reverse is honoured only when ordering by a counter and is ignored for name order,
        // whereas the real directory reverses any order.
        val sorted = if (order == "name") found.sortedWith(byName) else found.sortedWith(
            compareBy<JsonObject> { count(it, order) }.let { if (q["reverse"] == "true") it.reversed() else it }
                .then(byName),
        )
        return sorted.drop(q["offset"]?.toIntOrNull() ?: 0).take(q["limit"]?.toIntOrNull() ?: Int.MAX_VALUE)
    }

    private fun click(ex: HttpExchange, id: String) {
        val station = stations.find { text(it, "id") == id }
            ?: return json(ex, buildJsonObject { put("ok", false); put("message", "no such station") }, 404)
        synchronized(clicks) { clicks[id] = (clicks[id] ?: 0) + 1 }
        json(ex, buildJsonObject {
            put("ok", true)
            put("message", "retrieved station url")
            put("id", id)
            put("name", text(station, "name"))
            put("url", address + text(station, "url"))
        })
    }

    /** A homepage naming the station's logo by the tag its data gives (og:image, twitter:image, apple-touch-icon). */
    private fun page(ex: HttpExchange, station: JsonObject?) {
        station ?: return send(ex, 404, "text/plain", "not found".toByteArray())
        val logo = text(station, "logo")
        val tag = when (text(station, "logoTag")) {
            "og:image" -> "<meta property=\"og:image\" content=\"$logo\">"
            "twitter:image" -> "<meta name=\"twitter:image\" content=\"$logo\">"
            "apple-touch-icon" -> "<link rel=\"apple-touch-icon\" href=\"$logo\">"
            else -> ""
        }
        val name = text(station, "name")
        val html = "<!doctype html><html><head><meta charset=\"utf-8\"><title>$name</title>$tag</head>" +
            "<body><h1>$name</h1><p>${text(station, "tags")}</p></body></html>"
        send(ex, 200, "text/html; charset=utf-8", html.toByteArray())
    }

    private fun playlist(ex: HttpExchange, file: String) {
        val id = file.substringBeforeLast('.')
        val station = stations.find { text(it, "id") == id }
            ?: return send(ex, 404, "text/plain", "not found".toByteArray())
        val stream = "$address/stream/$id"
        if (file.endsWith(".pls")) {
            val pls = "[playlist]\nNumberOfEntries=1\nFile1=$stream\nTitle1=${text(station, "name")}\nLength1=-1\nVersion=2\n"
            send(ex, 200, "audio/x-scpls", pls.toByteArray())
        } else {
            send(ex, 200, "audio/x-mpegurl", "#EXTM3U\n#EXTINF:-1,${text(station, "name")}\n$stream\n".toByteArray())
        }
    }

    /** The station with its paths made addresses on this server; the counters stay as data. */
    private fun absolute(station: JsonObject) = JsonObject(station.mapValues { (_, v) ->
        if (v is JsonPrimitive && v.isString && v.content.startsWith("/")) JsonPrimitive(address + v.content) else v
    })

    /** A square placeholder of one solid colour, picked by the name. */
    private fun png(size: Int, name: String): ByteArray {
        val image = BufferedImage(size, size, BufferedImage.TYPE_INT_RGB)
        val g = image.createGraphics()
        g.color = java.awt.Color(name.hashCode() and 0xFFFFFF)
        g.fillRect(0, 0, size, size)
        g.dispose()
        return ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray()
    }

    private fun json(ex: HttpExchange, body: Any, code: Int = 200) =
        send(ex, code, "application/json", body.toString().toByteArray())

    private fun send(ex: HttpExchange, code: Int, type: String, body: ByteArray) {
        ex.responseHeaders.add("Content-Type", type)
        ex.sendResponseHeaders(code, body.size.toLong())
        ex.responseBody.use { it.write(body) }
    }

    private fun text(o: JsonObject, key: String) = o[key]?.jsonPrimitive?.content.orEmpty()

    private fun tags(o: JsonObject) = text(o, "tags").split(',').filter { it.isNotEmpty() }

    /** A counter of the station; clicks counted here are added to its clickcount. */
    private fun count(o: JsonObject, key: String) = (o[key]?.jsonPrimitive?.int ?: 0) +
        (if (key == "clickcount") clicks(text(o, "id")) else 0)

    companion object {
        const val PORT = 8642

        fun start(port: Int = PORT): DirectoryServer {
            val http = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
            val server = DirectoryServer(http)
            http.createContext("/") { ex ->
                try {
                    server.handle(ex)
                } finally {
                    ex.close()
                }
            }
            http.start()
            return server
        }
    }
}

fun main(args: Array<String>) {
    val server = DirectoryServer.start(args.firstOrNull()?.toInt() ?: DirectoryServer.PORT)
    println("stand-in directory on " + server.address)
}
