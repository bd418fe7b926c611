/* Stand-in name for media3's MediaMetadata as StationMediaSources builds it from its builder. */
package media;

import androidx.media3.common.MediaMetadata;

public final class EntryMetadata extends MediaMetadata {
    public EntryMetadata(MetadataBuilder builder) {
        super(builder);
    }
}
