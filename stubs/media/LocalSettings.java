/*
 * Stand-in name for media3's MediaItem.LocalConfiguration as StationMediaSources builds it: the
 * stream's address and MIME type are kept; DRM, ads, stream keys, cache key and subtitles are not
 * used by a radio stream.
 */
package media;

import android.net.Uri;
import androidx.media3.common.MediaItem;
import immutable.ImmutableItems;
import java.util.List;

public final class LocalSettings extends MediaItem.LocalConfiguration {
    public LocalSettings(Uri uri, String mimeType, DrmSettings drm, Object ads, List streamKeys,
            String customCacheKey, ImmutableItems subtitles, long imageDurationMs) {
        super(uri, mimeType);
    }
}
