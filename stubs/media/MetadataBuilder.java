/* Stand-in name for media3's MediaMetadata.Builder, whose fields StationMediaSources sets. */
package media;

import androidx.media3.common.MediaMetadata;

public final class MetadataBuilder extends MediaMetadata.Builder {
}
