/* Stand-in name for media3's MediaItem.LiveConfiguration.Builder; a radio stream sets nothing on it. */
package media;

public final class LiveSettingsBuilder {
}
