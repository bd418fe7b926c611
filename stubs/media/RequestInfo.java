/* Stand-in name for media3's MediaItem.RequestMetadata; a radio stream has none. */
package media;

public final class RequestInfo {
    public static final RequestInfo EMPTY = new RequestInfo();

    private RequestInfo() {
    }
}
