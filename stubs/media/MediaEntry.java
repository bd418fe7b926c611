/*
 * Stand-in name for media3's MediaItem as StationMediaSources builds it through its inlined
 * constructor. Clipping, live and request settings are taken and not kept: nothing reads them.
 */
package media;

import androidx.media3.common.MediaItem;

public final class MediaEntry extends MediaItem {
    public MediaEntry(String mediaId, ClipSettings clipping, LocalSettings local, LiveSettings live,
            EntryMetadata metadata, RequestInfo request) {
        super(mediaId, local, metadata);
    }
}
