package app.artwork;

import collections.EmptyItems;
import flow.MutableStateValue;
import flow.ReadOnlyStateValue;
import flow.StateFlows;

import stream.cliamp.mobile.data.Station;

/**
 * Each state is a mutable source plus a read-only wrapper for readers; writes go through the
 * sources.
 */
public final class PlayerFlows {
   public static final PlayerFlows INSTANCE = new PlayerFlows();
   public static final MutableStateValue bandsSource;
   public static final ReadOnlyStateValue bands;
   public static final MutableStateValue enabledSource;
   public static final ReadOnlyStateValue enabled;
   public static final MutableStateValue titleSource;
   public static final ReadOnlyStateValue title;
   public static final MutableStateValue stationSource;
   public static final ReadOnlyStateValue station;
   public static final MutableStateValue playerStateSource;
   public static final ReadOnlyStateValue playerState;
   public static final MutableStateValue indexSource;
   public static final ReadOnlyStateValue index;
   public static final MutableStateValue errorSource;
   public static final ReadOnlyStateValue error;
   public static final MutableStateValue emptySource;

   static {
      Integer zero = 0;
      // Bands start as an empty array, before any levels exist.
      bandsSource = StateFlows.create(new float[0]);
      bands = new ReadOnlyStateValue(bandsSource);
      enabledSource = StateFlows.create(Boolean.FALSE);
      enabled = new ReadOnlyStateValue(enabledSource);
      titleSource = StateFlows.create("");
      title = new ReadOnlyStateValue(titleSource);
      // Station and error start null, meaning none.
      stationSource = StateFlows.create(null);
      station = new ReadOnlyStateValue(stationSource);
      // Holds StreamFormat values, which AudioFormatListener writes, starting from a default one.
      playerStateSource = StateFlows.create(new StreamFormat());
      playerState = new ReadOnlyStateValue(playerStateSource);
      indexSource = StateFlows.create(zero);
      index = new ReadOnlyStateValue(indexSource);
      errorSource = StateFlows.create(null);
      error = new ReadOnlyStateValue(errorSource);
      StateFlows.create(zero);
      emptySource = StateFlows.create(EmptyItems.INSTANCE);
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
         MutableStateValue titleState = PlayerFlows.titleSource;
         titleState.getClass();
         titleState.updateState(null, "");
      }
   }
}
