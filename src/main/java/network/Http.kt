/*
 * Builds the shared OkHttp client on first use and turns OkHttp responses into the app's Response
 * type, which getText then reads as text.
 */
package network

import app.net.NetworkCache
import http.Response
import java.io.IOException
import okhttp3.Cache
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.TrailersSource

/** The app's one HTTP client, with its disk cache in the folder the app sets at start. */
object Http {
    @JvmField
    val client: Lazy<OkHttpClient> = lazy {
        val builder = OkHttpClient.Builder()
        // The cache folder is read only once, when client.value is first used; if no folder is set
        // by then, the client has no cache, and the limit is 16 × 1024 × 1024 = 16,777,216 bytes.
        NetworkCache.cachedFile?.let { builder.cache(Cache(it, 16L * 1024 * 1024)) }
        builder.build()
    }

    /** Runs the request; the answer as the app's [Response], its body left to read and close. */
    @JvmStatic
    fun execute(client: OkHttpClient, request: Request): Response = response(client.newCall(request).execute())!!

    /** The body of a GET of [url] as text; an answer outside 200..299 throws. */
    fun getText(url: String): String = execute(client.value, Request.Builder().url(url).build()).use {
        // use closes the response on both paths, so the body is released even when a status such
        // as 404 throws here.
        if (!it.isSuccessful) throw IOException("HTTP " + it.code + " from " + url)
        it.body.string()
    }

    /**
     * Converts recursively: the prior, network and cache responses go through this same function,
     * and the null at the end of each chain stops it. Trailers are fetched from the original
     * OkHttp response only when they are asked for.
     */
    private fun response(r: okhttp3.Response?): Response? = r?.let {
        Response(
            it.request, it.protocol, it.message, it.code, it.handshake, it.headers, it.body,
            response(it.priorResponse), response(it.networkResponse), response(it.cacheResponse),
            it.sentRequestAtMillis, it.receivedResponseAtMillis, null,
            object : TrailersSource {
                override fun peek() = it.peekTrailers()

                override fun get() = it.trailers()
            },
        )
    }
}
