/* Stand-in name for media3's MediaItem.LiveConfiguration, built from its builder. */
package media;

public final class LiveSettings {
    public LiveSettings(LiveSettingsBuilder builder) {
    }
}
