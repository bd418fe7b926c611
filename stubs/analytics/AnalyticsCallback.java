/* Stand-in name for media3's AnalyticsListener: told when the audio input format changes. */
package analytics;

import media.TrackFormat;

public interface AnalyticsCallback {
    default void onAudioFormatChanged(EventTime eventTime, TrackFormat format) {
    }
}
