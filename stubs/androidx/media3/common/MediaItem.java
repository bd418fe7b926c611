/*
 * Stand-in for media3's MediaItem: an id, where to play from (its local configuration) and its
 * metadata. media.MediaEntry is the name StationMediaSources builds it under.
 */
package androidx.media3.common;

import android.net.Uri;

public class MediaItem {
    public final String mediaId;
    public final LocalConfiguration localConfiguration;
    public final MediaMetadata mediaMetadata;

    protected MediaItem(String mediaId, LocalConfiguration localConfiguration, MediaMetadata mediaMetadata) {
        this.mediaId = mediaId;
        this.localConfiguration = localConfiguration;
        this.mediaMetadata = mediaMetadata;
    }

    public static MediaItem fromUri(String uri) {
        return new MediaItem("", new LocalConfiguration(Uri.parse(uri), null), MediaMetadata.EMPTY);
    }

    public Builder buildUpon() {
        return new Builder(this);
    }

    /**
     * Only the metadata can be changed through this stub's Builder, which always keeps the item's
     * id and local configuration; media3's MediaItem.Builder also has setters for the media id,
     * URI and MIME type.
     */
    public static final class Builder {
        private final String mediaId;
        private final LocalConfiguration localConfiguration;
        private MediaMetadata mediaMetadata;

        private Builder(MediaItem item) {
            mediaId = item.mediaId;
            localConfiguration = item.localConfiguration;
            mediaMetadata = item.mediaMetadata;
        }

        public Builder setMediaMetadata(MediaMetadata mediaMetadata) {
            this.mediaMetadata = mediaMetadata;
            return this;
        }

        public MediaItem build() {
            return new MediaItem(mediaId, localConfiguration, mediaMetadata);
        }
    }

    /** The stream's address and, when known, its MIME type. */
    public static class LocalConfiguration {
        public final Uri uri;
        public final String mimeType;

        protected LocalConfiguration(Uri uri, String mimeType) {
            this.uri = uri;
            this.mimeType = mimeType;
        }
    }
}
