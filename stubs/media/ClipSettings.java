/* Stand-in name for media3's MediaItem.ClippingConfiguration, built from its builder. */
package media;

public final class ClipSettings {
    public ClipSettings(ClipSettingsBuilder builder) {
    }
}
