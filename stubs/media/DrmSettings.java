/* Stand-in name for media3's MediaItem.DrmConfiguration: the DRM scheme and license URI. */
package media;

import android.net.Uri;
import java.util.UUID;

public final class DrmSettings {
    public final UUID scheme;
    public final Uri licenseUri;

    public DrmSettings(DrmSettingsBuilder builder) {
        scheme = builder.scheme;
        licenseUri = builder.licenseUri;
    }
}
