package app.artwork;

import analytics.AnalyticsCallback;
import analytics.EventTime;
import kotlin.text.StringsKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import media.TrackFormat;

public final class AudioFormatListener implements AnalyticsCallback {
   @Override
   public final void onAudioFormatChanged(EventTime eventTime, TrackFormat format) {
      format.getClass();
      PlayerFlows flows = PlayerFlows.INSTANCE;
      int bitrate = format.bitrate;
      int sampleRate = 0;
      // -1 means unknown and gives 0; 128000 bps shows as 128 kbps. An unknown sample rate also
      // stays 0.
      int kbps = bitrate != -1 ? bitrate / 1000 : 0;
      int formatRate = format.sampleRate;
      if (formatRate != -1) {
         sampleRate = formatRate;
      }

      String mimeType = format.sampleMimeType;
      String codec;
      if (mimeType != null) {
         // the subtype is shown as codec name; a blank one left after removing "mpeg" is shown as mp3
         codec = StringsKt.removePrefix(StringsKt.substringAfterLast(mimeType, '/', mimeType), "mpeg");
         // "audio/mpeg" strips to blank and becomes "mp3"; "audio/aac" stays "aac".
         if (StringsKt.isBlank(codec)) {
            codec = "mp3";
         }
      } else {
         codec = null;
      }

      // With no MIME type the codec name is empty, never null.
      String codecName = codec == null ? "" : codec;
      StreamFormat streamFormat = new StreamFormat(kbps, sampleRate, codecName);
      MutableStateFlow<StreamFormat> source = PlayerFlows.playerStateSource;
      source.setValue(streamFormat);
   }
}
