/*
 * Holds a response's fields as plain public slots, which are filled in one by one before a
 * response is assembled from them. Only code is set on construction, so every reference stays null
 * and both timestamps stay 0 until they are assigned.
 */
package http;

import okhttp3.Handshake;
import okhttp3.Headers;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.ResponseBody;
import okhttp3.TrailersSource;
import okhttp3.internal.connection.Exchange;

/** The parts of a response being built, as {@link Response#newBuilder} copies them in. */
public final class ResponseBuilder {
    public Request request;
    public Protocol protocol;
    public int code;
    public String message;
    public Handshake handshake;
    public Headers.Builder headers;
    public ResponseBody body;
    public Response priorResponse;
    public Response networkResponse;
    public Response cacheResponse;
    public long sentRequestAtMillis;
    public long receivedResponseAtMillis;
    public Exchange exchange;
    public TrailersSource trailers;

    public ResponseBuilder(int code) {
        this.code = code;
    }
}
