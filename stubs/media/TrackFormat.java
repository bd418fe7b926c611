/* Stand-in name for media3's Format: what AudioFormatListener reads of an audio track. */
package media;

public final class TrackFormat {
    /** A value the stream did not give. */
    public static final int NO_VALUE = -1;

    public final int bitrate;
    public final int sampleRate;
    public final String sampleMimeType;

    public TrackFormat(int bitrate, int sampleRate, String sampleMimeType) {
        this.bitrate = bitrate;
        this.sampleRate = sampleRate;
        this.sampleMimeType = sampleMimeType;
    }
}
