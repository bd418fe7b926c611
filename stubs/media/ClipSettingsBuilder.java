/* Stand-in name for media3's MediaItem.ClippingConfiguration.Builder; a radio stream sets nothing on it. */
package media;

public final class ClipSettingsBuilder {
}
