/*
 * Process-wide playback state shared through coroutine StateFlows: each value has a mutable source
 * written by playback code and a read-only view from asStateFlow for observers. Starting values
 * are an empty spectrum, not live, an empty title, no station, a default StreamFormat, index 0 and
 * no error. The static methods wrap the writes for error, station and spectrum, while other
 * sources such as streamFormatSource are set directly by callers like AudioFormatListener.
 * bandLabels has no read-only view and is written directly.
 */
package app.artwork;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import stream.cliamp.mobile.data.Station;

public final class PlayerFlows {
   /**
    * All state is static; this instance carries none of its own.
    */
   public static final PlayerFlows INSTANCE = new PlayerFlows();
   public static final MutableStateFlow<float[]> spectrumSource;
   public static final StateFlow<float[]> spectrum;
   public static final MutableStateFlow<Boolean> spectrumLiveSource;
   public static final StateFlow<Boolean> spectrumLive;
   public static final MutableStateFlow<String> titleSource;
   public static final StateFlow<String> title;
   public static final MutableStateFlow<Station> stationSource;
   public static final StateFlow<Station> station;
   public static final MutableStateFlow<StreamFormat> streamFormatSource;
   public static final StateFlow<StreamFormat> streamFormat;
   public static final MutableStateFlow<Integer> indexSource;
   public static final StateFlow<Integer> index;
   public static final MutableStateFlow<String> errorSource;
   public static final StateFlow<String> error;
   public static final MutableStateFlow<List<String>> bandLabels;

   static {
      Integer zero = 0;
      spectrumSource = StateFlowKt.MutableStateFlow(new float[0]);
      spectrum = FlowKt.asStateFlow(spectrumSource);
      spectrumLiveSource = StateFlowKt.MutableStateFlow(Boolean.FALSE);
      spectrumLive = FlowKt.asStateFlow(spectrumLiveSource);
      titleSource = StateFlowKt.MutableStateFlow("");
      title = FlowKt.asStateFlow(titleSource);
      stationSource = StateFlowKt.MutableStateFlow(null);
      station = FlowKt.asStateFlow(stationSource);
      streamFormatSource = StateFlowKt.MutableStateFlow(new StreamFormat());
      streamFormat = FlowKt.asStateFlow(streamFormatSource);
      indexSource = StateFlowKt.MutableStateFlow(zero);
      index = FlowKt.asStateFlow(indexSource);
      errorSource = StateFlowKt.MutableStateFlow(null);
      error = FlowKt.asStateFlow(errorSource);
      StateFlowKt.MutableStateFlow(zero);
      // The equalizer's band labels, empty until an equalizer opens.
      bandLabels = StateFlowKt.MutableStateFlow(CollectionsKt.emptyList());
   }

   public static void setError(String message) {
      // Passing null clears the error.
      errorSource.setValue(message);
   }

   public static void setStation(Station station) {
      // A non-null station clears the title so the previous station's title is not shown with it;
      // null keeps the current title.
      stationSource.setValue(station);
      if (station != null) {
         titleSource.setValue("");
      }
   }

   /** The visualizer's latest spectrum bars. */
   public static void publishSpectrum(float[] levels) {
      // StateFlow compares values with equals, which for arrays is identity, so each new array is
      // emitted even with equal contents, while setting the same array instance again is not.
      spectrumSource.setValue(levels);
   }

   /** Whether the visualizer is capturing. */
   public static void publishSpectrumLive(boolean live) {
      spectrumLiveSource.setValue(live);
   }
}
