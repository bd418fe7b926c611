/* Stand-in name for media3's MediaItem.DrmConfiguration.Builder: the license URI and DRM scheme. */
package media;

import android.net.Uri;
import java.util.UUID;

public final class DrmSettingsBuilder {
    public Uri licenseUri;
    public UUID scheme;
}
