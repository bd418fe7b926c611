package app.favicon;

import androidx.lifecycle.s0_2;
import base.Failure;
import base.ResultKt;
import base.Unit;
import buffers.ByteSource;
import calls.HttpRequest;
import closing.Closeables;
import connection.HttpCall;
import coroutines.Continuation;
import functions.ComposeLambda2;
import httpclient.HttpClient;
import httpclient.HttpResponse;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URI;
import java.util.Locale;
import java.util.regex.Matcher;
import network.Http;
import requests.RequestBuilder;
import scope.LaunchScope;
import app.coroutines.ArityBase;
import text.MatchGroups;
import app.dispatch2.RegexPattern;
import app.dispatch2.Strings;
import text.TextUtils;

/** Runs one of three HTTP fetches for {@link #url}, chosen by {@link #variant}. */
public final class RemoteFetchCoroutine extends ArityBase implements ComposeLambda2 {
    public Object scope;
    public final String url;
    /** 0 = download and decode an image, 1 = find an icon link in an HTML page, 2 = reachability check. */
    public final int variant;

    /**
     * Arity 2 matches invoke(scope, continuation).
     */
    public RemoteFetchCoroutine(String url, Continuation c, int variant) {
        super(2, c);
        this.url = url;
        this.variant = variant;
    }

    @Override
    public final Continuation create(Object value, Continuation c) {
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
        switch (variant) {
            case 0:
                return ((RemoteFetchCoroutine) create((LaunchScope) scope, (Continuation) c)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((RemoteFetchCoroutine) create((LaunchScope) scope, (Continuation) c)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((RemoteFetchCoroutine) create((LaunchScope) scope, (Continuation) c)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        switch (variant) {
            case 0: {
                LaunchScope launchScope = (LaunchScope) scope;
                // This sits before the try, so a failed resume still throws instead of turning
                // into null.
                ResultKt.throwOnFailure($result);
                Object obj;
                try {
                    RequestBuilder builder = new RequestBuilder(5);
                    builder.url(url);
                    builder.header("User-Agent", "radio-mobile/0.0.1 (+https://radio-app.example)");
                    HttpRequest request = new HttpRequest(builder);
                    HttpClient client = (HttpClient) Http.client.getValue();
                    HttpResponse response = new HttpCall(client, request).execute();
                    try {
                        // A non-success status yields null without reading the body. The response
                        // is still closed below.
                        if (!response.successful) {
                            obj = null;
                        } else {
                            String type = response.headers.get("Content-Type");
                            // The media type is normalised before checking. For example,
                            // "Image/PNG; charset=x" becomes "image/png", and a missing header
                            // becomes "".
                            String type2 = Strings.trim(Strings.substringBefore(type != null ? type : "", ';')).toString().toLowerCase(Locale.ROOT);
                            // Read the body when the type is missing or an image type that is not excluded.
                            if (type2.length() <= 0 || TextUtils.startsWith(type2, "image/", false) && !FaviconLoader.unsupportedImageTypes.contains(type2)) {
                                FaviconLoader loader = FaviconLoader.INSTANCE;
                                InputStream input = response.body.source().inputStream();
                                ByteArrayOutputStream out = new ByteArrayOutputStream();
                                byte[] buf = new byte[16384];
                                int total = 0;
                                byte[] bytes;
                                while (true) {
                                    int read = input.read(buf);
                                    if (read < 0) {
                                        bytes = out.toByteArray();
                                        break;
                                    }
                                    // The count is checked before writing. A body of exactly
                                    // 4194304 bytes is kept, while one byte more gives null.
                                    total += read;
                                    // Give up on bodies larger than 4 MiB.
                                    if (total > 4194304) {
                                        bytes = null;
                                        break;
                                    }
                                    out.write(buf, 0, read);
                                }
                                // Bodies shorter than 64 bytes are never decoded and give null.
                                obj = bytes != null && bytes.length >= 64 ? FaviconLoader.decodeSampled(bytes) : null;
                            } else {
                                obj = null;
                            }
                        }
                    } catch (Throwable th) {
                        // The response is closed on the error path too, before the throwable is
                        // rethrown.
                        Closeables.closeFinally(response, th);
                        throw th;
                    }
                    // If close itself throws, the catch below replaces a decoded image with a
                    // failure, so null is returned.
                    response.close();
                } catch (Throwable e) {
                    obj = new Failure(e);
                }
                if (obj instanceof Failure) {
                    return null;
                }
                return obj;
            }
            case 1: {
                LaunchScope launchScope = (LaunchScope) scope;
                ResultKt.throwOnFailure($result);
                Object obj;
                try {
                    RequestBuilder builder = new RequestBuilder(5);
                    builder.url(url);
                    builder.header("User-Agent", "radio-mobile/0.0.1 (+https://radio-app.example)");
                    builder.header("Accept", "text/html");
                    HttpRequest request = new HttpRequest(builder);
                    HttpClient client = (HttpClient) Http.client.getValue();
                    HttpResponse response = new HttpCall(client, request).execute();
                    try {
                        if (!response.successful) {
                            obj = null;
                        } else {
                            String type = response.headers.get("Content-Type");
                            // The check is case-insensitive. A missing Content-Type counts as ""
                            // and gives null.
                            if (!Strings.contains(type != null ? type : "", "html", true)) {
                                obj = null;
                            } else {
                                // Only the first 192 KiB of the page are scanned.
                                ByteSource bufferedSource = response.body.source();
                                bufferedSource.request(196608L);
                                // The min caps the read at what was actually buffered, so pages
                                // shorter than 192 KiB are read whole.
                                String source = bufferedSource.buffer().readBytes((int) Math.min(196608L, bufferedSource.buffer().size)).utf8();
                                // A content value from a metaImageRegex tag wins. The
                                // appleTouchRegex href is tried only when that tag or its content
                                // is absent.
                                s0_2 tagMatch = RegexPattern.find(FaviconLoader.metaImageRegex, source);
                                String metaContent;
                                found: {
                                    if (tagMatch != null) {
                                        String tag = ((Matcher) tagMatch.j).group();
                                        s0_2 contentMatch = RegexPattern.find(FaviconLoader.contentRegex, tag);
                                        metaContent = contentMatch != null ? (String) ((MatchGroups) contentMatch.y()).get(1) : null;
                                        if (metaContent != null) {
                                            break found;
                                        }
                                    }
                                    s0_2 appleMatch = RegexPattern.find(FaviconLoader.appleTouchRegex, source);
                                    if (appleMatch != null) {
                                        String appleRel = ((Matcher) appleMatch.j).group();
                                        s0_2 hrefMatch = RegexPattern.find(FaviconLoader.hrefRegex, appleRel);
                                        metaContent = hrefMatch != null ? (String) ((MatchGroups) hrefMatch.y()).get(1) : null;
                                    } else {
                                        metaContent = null;
                                    }
                                }
                                if (metaContent == null) {
                                    obj = null;
                                } else {
                                    Object resolved;
                                    try {
                                        // Relative values resolve against the page URL. For
                                        // example, "../i.png" on path /a/b/c.html gives /a/i.png.
                                        String u = new URI(url).resolve(Strings.trim(metaContent).toString()).toString();
                                        resolved = u;
                                        // Only results beginning with "http" are kept. Other
                                        // schemes, such as data: URIs, give null.
                                        if (!TextUtils.startsWith(u, "http", false)) {
                                            resolved = null;
                                        }
                                    } catch (Throwable e) {
                                        // A malformed page URL or attribute value gives null
                                        // rather than aborting the fetch.
                                        resolved = new Failure(e);
                                    }
                                    obj = (String) (resolved instanceof Failure ? null : resolved);
                                }
                            }
                        }
                    } catch (Throwable th) {
                        Closeables.closeFinally(response, th);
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
                LaunchScope launchScope = (LaunchScope) scope;
                ResultKt.throwOnFailure($result);
                Object obj;
                try {
                    RequestBuilder builder = new RequestBuilder(5);
                    builder.url(url);
                    builder.header("User-Agent", "radio-mobile/0.0.1 (+https://radio-app.example)");
                    HttpRequest request = new HttpRequest(builder);
                    HttpClient client = (HttpClient) Http.client.getValue();
                    HttpResponse response = new HttpCall(client, request).execute();
                    boolean successful;
                    try {
                        // Only the status is used, and the body is never read.
                        successful = response.successful;
                    } catch (Throwable th) {
                        Closeables.closeFinally(response, th);
                        throw th;
                    }
                    response.close();
                    obj = successful;
                } catch (Throwable e) {
                    obj = new Failure(e);
                }
                // Any failure, such as a timeout or DNS error, reports the URL as unreachable
                // instead of throwing.
                Boolean reachable = Boolean.FALSE;
                return obj instanceof Failure ? reachable : obj;
            }
        }
    }
}
