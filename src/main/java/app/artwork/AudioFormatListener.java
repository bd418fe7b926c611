/*
 * Turns each audio format change reported through the analytics callback into a StreamFormat of
 * kilobits per second, sample rate and codec name, and publishes it on
 * PlayerFlows.streamFormatSource for observers of the stream format.
 */
package app.artwork;

import analytics.AnalyticsCallback;
import analytics.EventTime;
import kotlin.text.StringsKt;
import media.TrackFormat;

public final class AudioFormatListener implements AnalyticsCallback {
   @Override
   public final void onAudioFormatChanged(EventTime eventTime, TrackFormat format) {
      format.getClass();
      int bitrate = format.bitrate;
      int sampleRate = 0;
      // Integer division drops the remainder: 128000 bps gives 128 and 127999 gives 127; an
      // unknown bitrate becomes 0, as an unknown sample rate does below.
      int kbps = bitrate != TrackFormat.NO_VALUE ? bitrate / 1000 : 0;
      int formatRate = format.sampleRate;
      if (formatRate != TrackFormat.NO_VALUE) {
         sampleRate = formatRate;
      }

      String mimeType = format.sampleMimeType;
      String codec;
      if (mimeType != null) {
         // the subtype is shown as codec name; a blank one left after removing "mpeg" is shown as mp3
         codec = StringsKt.removePrefix(StringsKt.substringAfterLast(mimeType, '/', mimeType), "mpeg");
         if (StringsKt.isBlank(codec)) {
            codec = "mp3";
         }
      } else {
         codec = null;
      }

      // A format with no sample MIME type yields an empty codec name rather than null.
      String codecName = codec == null ? "" : codec;
      StreamFormat streamFormat = new StreamFormat(kbps, sampleRate, codecName);
      PlayerFlows.streamFormatSource.setValue(streamFormat);
   }
}
