package app.artwork;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import stream.cliamp.mobile.data.Station;

/**
 * Each state is a mutable source plus a read-only wrapper for readers; writes go through the
 * sources.
 */
public final class PlayerFlows {
   public static final PlayerFlows INSTANCE = new PlayerFlows();
   public static final MutableStateFlow<float[]> bandsSource;
   public static final StateFlow<float[]> bands;
   public static final MutableStateFlow<Boolean> enabledSource;
   public static final StateFlow<Boolean> enabled;
   public static final MutableStateFlow<String> titleSource;
   public static final StateFlow<String> title;
   public static final MutableStateFlow<Station> stationSource;
   public static final StateFlow<Station> station;
   public static final MutableStateFlow<StreamFormat> playerStateSource;
   public static final StateFlow<StreamFormat> playerState;
   public static final MutableStateFlow<Integer> indexSource;
   public static final StateFlow<Integer> index;
   public static final MutableStateFlow<String> errorSource;
   public static final StateFlow<String> error;
   public static final MutableStateFlow<List<String>> emptySource;

   static {
      Integer zero = 0;
      // Bands start as an empty array, before any levels exist.
      bandsSource = StateFlowKt.MutableStateFlow(new float[0]);
      bands = FlowKt.asStateFlow(bandsSource);
      enabledSource = StateFlowKt.MutableStateFlow(Boolean.FALSE);
      enabled = FlowKt.asStateFlow(enabledSource);
      titleSource = StateFlowKt.MutableStateFlow("");
      title = FlowKt.asStateFlow(titleSource);
      // Station and error start null, meaning none.
      stationSource = StateFlowKt.MutableStateFlow(null);
      station = FlowKt.asStateFlow(stationSource);
      // Holds StreamFormat values, which AudioFormatListener writes, starting from a default one.
      playerStateSource = StateFlowKt.MutableStateFlow(new StreamFormat());
      playerState = FlowKt.asStateFlow(playerStateSource);
      indexSource = StateFlowKt.MutableStateFlow(zero);
      index = FlowKt.asStateFlow(indexSource);
      errorSource = StateFlowKt.MutableStateFlow(null);
      error = FlowKt.asStateFlow(errorSource);
      StateFlowKt.MutableStateFlow(zero);
      // The equalizer's band labels, empty until an equalizer opens.
      emptySource = StateFlowKt.MutableStateFlow(CollectionsKt.emptyList());
   }

   public static void setError(String message) {
      // A null message clears the error.
      errorSource.setValue(message);
   }

   public static void setStation(Station station) {
      stationSource.setValue(station);
      // Choosing a station sets the title back to empty; a null station leaves the title
      // unchanged.
      if (station != null) {
         MutableStateFlow<String> titleState = PlayerFlows.titleSource;
         titleState.setValue("");
      }
   }

   /** The visualizer's latest spectrum bars. */
   public static void publishSpectrum(float[] levels) {
      bandsSource.setValue(levels);
   }

   /** Whether the visualizer is capturing. */
   public static void publishSpectrumLive(boolean live) {
      enabledSource.setValue(live);
   }
}
