/*
 * Performs an HTTP GET for one url through the client held by Http and reduces every outcome to a
 * plain value. create copies url and variant into a new instance bound to the given scope, and
 * invoke runs that copy's invokeSuspend once with Unit. The body has no suspension point, so what
 * invoke returns is the final result. Variant 0 yields FaviconLoader.decodeSampled's result or
 * null, variant 1 an absolute icon URL string or null, and variant 2 a Boolean that is false
 * whenever the request throws.
 */
package app.favicon;

import http.Response;
import kotlin.Result.Failure;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;
import kotlin.text.MatchResult;
import kotlin.text.StringsKt;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URI;
import java.util.Locale;
import network.Http;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okio.BufferedSource;

/** Runs one of three HTTP fetches for {@link #url}, chosen by {@link #variant}. */
public final class RemoteFetchCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final String url;
    /** 0 = download and decode an image, 1 = find an icon link in an HTML page, 2 = reachability check. */
    public final int variant;

    /**
     * The 2 given to SuspendLambda is the arity, matching invoke's two arguments.
     */
    public RemoteFetchCoroutine(String url, Continuation c, int variant) {
        super(2, c);
        this.url = url;
        this.variant = variant;
    }

    @Override
    public final Continuation create(Object value, Continuation c) {
        // Each case builds a fresh instance with the same url, so one object can seed repeated
        // launches. Any variant other than 0 or 1 is rebuilt as 2.
        switch (variant) {
            case 0:
                RemoteFetchCoroutine imageFetch = new RemoteFetchCoroutine(url, c, 0);
                imageFetch.scope = value;
                return imageFetch;
            case 1:
                RemoteFetchCoroutine iconScrape = new RemoteFetchCoroutine(url, c, 1);
                iconScrape.scope = value;
                return iconScrape;
            default:
                RemoteFetchCoroutine probe = new RemoteFetchCoroutine(url, c, 2);
                probe.scope = value;
                return probe;
        }
    }

    @Override
    public final Object invoke(Object scope, Object c) {
        // The three cases are identical: copy through create, then run the copy's body with Unit
        // as the resumed value.
        switch (variant) {
            case 0:
                return ((RemoteFetchCoroutine) create(scope, (Continuation) c)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((RemoteFetchCoroutine) create(scope, (Continuation) c)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((RemoteFetchCoroutine) create(scope, (Continuation) c)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        switch (variant) {
            case 0: {
                // Throws when resumed with a failed result. This sits outside the try below, so
                // that error propagates instead of becoming null.
                ResultKt.throwOnFailure($result);
                Object obj;
                try {
                    Request.Builder builder = new Request.Builder();
                    builder.url(url);
                    builder.header("User-Agent", "radio-mobile/0.0.1 (+https://radio-app.example)");
                    Request request = builder.build();
                    OkHttpClient client = Http.client.getValue();
                    Response response = Http.execute(client, request);
                    try {
                        // A non-success status returns null without reading the body.
                        if (!response.isSuccessful) {
                            obj = null;
                        } else {
                            String type = response.headers.get("Content-Type");
                            // Strips parameters, whitespace and case: "Image/PNG; q=1" becomes
                            // "image/png", a header without ';' is kept whole before trimming, and
                            // a missing header becomes the empty string.
                            String mediaType = StringsKt.trim(StringsKt.substringBefore(type != null ? type : "", ';', type != null ? type : "")).toString().toLowerCase(Locale.ROOT);
                            // Read the body when the type is missing or an image type that is not excluded.
                            if (mediaType.length() <= 0 || StringsKt.startsWith(mediaType, "image/", false) && !FaviconLoader.iconMimeTypes.contains(mediaType)) {
                                InputStream input = response.body.source().inputStream();
                                ByteArrayOutputStream out = new ByteArrayOutputStream();
                                // Reads in 16 KiB chunks, adding each chunk to the running total
                                // before it is written.
                                byte[] buf = new byte[16384];
                                int total = 0;
                                byte[] bytes;
                                while (true) {
                                    int read = input.read(buf);
                                    if (read < 0) {
                                        bytes = out.toByteArray();
                                        break;
                                    }
                                    // The total is checked before writing, so the chunk that
                                    // pushes it past 4,194,304 bytes is never buffered, and bytes
                                    // becomes null.
                                    total += read;
                                    // Give up on bodies larger than 4 MiB.
                                    if (total > 4194304) {
                                        bytes = null;
                                        break;
                                    }
                                    out.write(buf, 0, read);
                                }
                                // The result is null after an oversized body and for bodies under
                                // 64 bytes, which are never passed to decodeSampled.
                                obj = bytes != null && bytes.length >= 64 ? FaviconLoader.decodeSampled(bytes) : null;
                            } else {
                                obj = null;
                            }
                        }
                    } catch (Throwable th) {
                        // closeFinally closes the response while keeping th as the primary
                        // exception. The rethrow reaches the outer catch, which turns it into a
                        // Failure and so into null.
                        CloseableKt.closeFinally(response, th);
                        throw th;
                    }
                    // The response is closed only after the body has been fully read or abandoned,
                    // since reading needs it open.
                    response.close();
                } catch (Throwable e) {
                    // Anything thrown while building, executing, reading or decoding lands here,
                    // and the check below maps it to null.
                    obj = new Failure(e);
                }
                if (obj instanceof Failure) {
                    return null;
                }
                return obj;
            }
            case 1: {
                ResultKt.throwOnFailure($result);
                Object obj;
                try {
                    Request.Builder builder = new Request.Builder();
                    builder.url(url);
                    builder.header("User-Agent", "radio-mobile/0.0.1 (+https://radio-app.example)");
                    // Asks for HTML, since only HTML pages are scanned for icon links.
                    builder.header("Accept", "text/html");
                    Request request = builder.build();
                    OkHttpClient client = Http.client.getValue();
                    Response response = Http.execute(client, request);
                    try {
                        if (!response.isSuccessful) {
                            obj = null;
                        } else {
                            String type = response.headers.get("Content-Type");
                            // A case-insensitive substring match, so "text/HTML; charset=utf-8"
                            // passes, while a missing header, seen as empty, returns null.
                            if (!StringsKt.contains(type != null ? type : "", "html", true)) {
                                obj = null;
                            } else {
                                // Only the first 192 KiB of the page are scanned.
                                BufferedSource bufferedSource = response.body.source();
                                // request asks the source to buffer up to 196,608 bytes and may
                                // stop early at the end of the body. The read then takes the
                                // smaller of that limit and what is buffered: a 50,000-byte page
                                // is read whole, and a 1 MB page is cut at 196,608 bytes.
                                bufferedSource.request(196608L);
                                String source = bufferedSource.getBuffer().readByteString(Math.min(196608L, bufferedSource.getBuffer().size())).utf8();
                                // Prefers the content value inside the first metaImageRegex match.
                                // The appleTouchRegex href is tried only when there is no such tag
                                // or contentRegex finds nothing in it.
                                MatchResult tagMatch = FaviconLoader.metaImageRegex.find(source, 0);
                                String metaContent;
                                found: {
                                    if (tagMatch != null) {
                                        String tag = tagMatch.getValue();
                                        MatchResult contentMatch = FaviconLoader.contentRegex.find(tag, 0);
                                        metaContent = contentMatch != null ? contentMatch.getGroupValues().get(1) : null;
                                        if (metaContent != null) {
                                            // Leaves the block with the meta value, skipping the
                                            // fallback search.
                                            break found;
                                        }
                                    }
                                    MatchResult appleMatch = FaviconLoader.appleTouchRegex.find(source, 0);
                                    if (appleMatch != null) {
                                        String appleRel = appleMatch.getValue();
                                        MatchResult hrefMatch = FaviconLoader.hrefRegex.find(appleRel, 0);
                                        metaContent = hrefMatch != null ? hrefMatch.getGroupValues().get(1) : null;
                                    } else {
                                        metaContent = null;
                                    }
                                }
                                if (metaContent == null) {
                                    obj = null;
                                } else {
                                    Object resolved;
                                    try {
                                        // Resolves the trimmed value against the page url, so a
                                        // relative value such as "/logo.png" takes the page's
                                        // scheme and host, while an absolute value is kept as
                                        // given.
                                        String u = new URI(url).resolve(StringsKt.trim(metaContent).toString()).toString();
                                        resolved = u;
                                        // The case-sensitive "http" prefix check returns null for
                                        // results with any other scheme.
                                        if (!StringsKt.startsWith(u, "http", false)) {
                                            resolved = null;
                                        }
                                    } catch (Throwable e) {
                                        // A value or url that URI cannot parse ends here and
                                        // yields null.
                                        resolved = new Failure(e);
                                    }
                                    obj = resolved instanceof Failure ? null : resolved;
                                }
                            }
                        }
                    } catch (Throwable th) {
                        CloseableKt.closeFinally(response, th);
                        throw th;
                    }
                    response.close();
                } catch (Throwable e) {
                    obj = new Failure(e);
                }
                if (obj instanceof Failure) {
                    return null;
                }
                return obj;
            }
            default: {
                ResultKt.throwOnFailure($result);
                Object obj;
                try {
                    Request.Builder builder = new Request.Builder();
                    builder.url(url);
                    builder.header("User-Agent", "radio-mobile/0.0.1 (+https://radio-app.example)");
                    Request request = builder.build();
                    OkHttpClient client = Http.client.getValue();
                    Response response = Http.execute(client, request);
                    boolean successful;
                    try {
                        // Only the status is read; the body is left unread and the response is
                        // closed right away.
                        successful = response.isSuccessful;
                    } catch (Throwable th) {
                        CloseableKt.closeFinally(response, th);
                        throw th;
                    }
                    response.close();
                    obj = successful;
                } catch (Throwable e) {
                    obj = new Failure(e);
                }
                // Any exception from the request reports false rather than propagating.
                return obj instanceof Failure ? Boolean.FALSE : obj;
            }
        }
    }
}
