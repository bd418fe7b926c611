/*
 * Holds one finished HTTP response: the request that produced it, status line, headers, body, TLS
 * handshake, timings, the prior, network and cache responses it relates to, and its trailers.
 * Success is worked out once in the constructor from the status code. The Cache-Control view is
 * parsed from the headers on first use and then stored. newBuilder copies every field into a
 * ResponseBuilder so an altered copy can be made, and close releases the body.
 */
package http;

import java.io.Closeable;

import okhttp3.CacheControl;
import okhttp3.Handshake;
import okhttp3.Headers;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.ResponseBody;
import okhttp3.TrailersSource;
import okhttp3.internal.connection.Exchange;

public final class Response implements Closeable {
    /**
     * Holds the parsed Cache-Control once getCacheControl has run, and is null before that.
     */
    public CacheControl cacheControlLazy;
    public final Request request;
    public final Protocol protocol;
    public final String message;
    public final int code;
    public final Handshake handshake;
    public final Headers headers;
    public final ResponseBody body;
    public final Response priorResponse;
    public final Response networkResponse;
    public final Response cacheResponse;
    public final long sentRequestAtMillis;
    public final long receivedResponseAtMillis;
    public final Exchange exchange;
    public final TrailersSource trailers;
    /**
     * True only for status codes 200 through 299.
     */
    public final boolean isSuccessful;

    public Response(final Request request, final Protocol protocol, final String message, final int code, final Handshake handshake, final Headers headers, final ResponseBody body, final Response priorResponse, final Response networkResponse, final Response cacheResponse, final long sentRequestAtMillis, final long receivedResponseAtMillis, final Exchange exchange, final TrailersSource trailers) {
        this.request = request;
        this.protocol = protocol;
        this.message = message;
        this.code = code;
        this.handshake = handshake;
        this.headers = headers;
        this.body = body;
        this.priorResponse = priorResponse;
        this.networkResponse = networkResponse;
        this.cacheResponse = cacheResponse;
        this.sentRequestAtMillis = sentRequestAtMillis;
        this.receivedResponseAtMillis = receivedResponseAtMillis;
        this.exchange = exchange;
        this.trailers = trailers;
        // The range is half-open, so 200 and 299 give true while 199 and 300 give false; a 204
        // counts as success but a 304 does not.
        this.isSuccessful = (200 <= code && code < 300);
    }

    @Override
    public final void close() {
        // Closing the response means closing its body, which is the only resource this class
        // releases.
        this.body.close();
    }

    /**
     * Parses the headers on the first call and returns the stored result on later calls.
     */
    public final CacheControl getCacheControl() {
        // The field is read once into a local so that the null check and the return see the same
        // value.
        final CacheControl cacheControl = this.cacheControlLazy;
        if (cacheControl != null) {
            return cacheControl;
        }
        final CacheControl parsed = CacheControl.parse(this.headers);
        this.cacheControlLazy = parsed;
        return parsed;
    }

    public final ResponseBuilder newBuilder() {
        // Code, body and trailers get defaults first, and the lines below then overwrite them with
        // this response's values.
        final ResponseBuilder responseBuilder = new ResponseBuilder(0);
        responseBuilder.code = -1;
        responseBuilder.body = ResponseBody.EMPTY;
        responseBuilder.trailers = TrailersSource.EMPTY;
        responseBuilder.request = this.request;
        responseBuilder.protocol = this.protocol;
        responseBuilder.code = this.code;
        responseBuilder.message = this.message;
        responseBuilder.handshake = this.handshake;
        // The headers are handed over as a builder, so the copy can add or remove headers before
        // it is built without changing this response.
        responseBuilder.headers = this.headers.newBuilder();
        // The same body object is passed on, so the original and any response built from this
        // builder read from one body.
        responseBuilder.body = this.body;
        responseBuilder.priorResponse = this.priorResponse;
        responseBuilder.networkResponse = this.networkResponse;
        responseBuilder.cacheResponse = this.cacheResponse;
        responseBuilder.sentRequestAtMillis = this.sentRequestAtMillis;
        responseBuilder.receivedResponseAtMillis = this.receivedResponseAtMillis;
        responseBuilder.exchange = this.exchange;
        responseBuilder.trailers = this.trailers;
        return responseBuilder;
    }

    @Override
    public final String toString() {
        // Shows the request URL but no headers or body, e.g. Response{protocol=http/1.1, code=404,
        // message=Not Found, url= followed by the request URL}.
        return "Response{protocol=" + this.protocol + ", code=" + this.code + ", message=" + this.message + ", url=" + this.request.url() + '}';
    }
}
