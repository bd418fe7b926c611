/*
 * Manages the audio effects attached to one audio session: an Equalizer created disabled, whose
 * band center frequencies become text labels, and optionally a Visualizer whose captures go to a
 * SpectrumListener built with the caller's callbacks. start rebuilds both only when given a
 * nonzero session id or visualize flag that differs from the last one, releasing the old effects
 * first. release frees them and zeroes the session, so the next start with any nonzero session
 * rebuilds. A failure to create either effect is logged and leaves that effect null instead of
 * propagating.
 */
package app.artwork;

import android.media.audiofx.AudioEffect;
import android.media.audiofx.Equalizer;
import android.media.audiofx.Visualizer;
import android.util.Log;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import java.util.Arrays;

import kotlin.Result;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.IntRange;

public final class EqualizerController {
   public List<String> bandLabels;
   public final List<Integer> bandFrequencies;
   public int audioSession;
   public boolean visualizeEnabled;
   public Equalizer equalizer;
   public Visualizer visualizer;
   public boolean visualizing;

   public EqualizerController() {
      this.bandLabels = CollectionsKt.emptyList();
      // Seven frequencies in Hz, the same count as each gain list in EqualizerPresets; start does
      // not read them, since labels come from the device's own bands.
      this.bandFrequencies = Arrays.asList(60, 150, 400, 1000, 3000, 8000, 16000);
   }

   public final void start(int sessionId, boolean visualize, Function1 onCapture, Function1 onVisualizing) {
      // unit marks success of the visualizer step and is replaced by a Result.Failure if creating
      // it throws; a session id of 0 leaves everything unchanged.
      Object unit = Unit.INSTANCE;
      // only rebuild the effects when the session or the visualizer setting changes
      if (sessionId != 0 && (sessionId != this.audioSession || visualize != this.visualizeEnabled)) {
         this.release();
         this.audioSession = sessionId;
         this.visualizeEnabled = visualize;
         Object equalizerResult;
         try {
            // Priority 0 on the given session; the equalizer is created disabled, so opening it
            // does not alter the sound.
            Equalizer equalizer = new Equalizer(0, sessionId);
            equalizer.setEnabled(false);
            short numberOfBands = equalizer.getNumberOfBands();
            IntRange bandIndices = new IntRange(0, numberOfBands - 1);
            ArrayList labels = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(bandIndices, 10));
            Iterator iterator = bandIndices.iterator();
            while (iterator.hasNext()) {
               // center frequency in Hz, shown as "k" above 1000 Hz
               int frequency = equalizer.getCenterFreq((short) ((IntIterator) iterator).nextInt()) / 1000;
               // getCenterFreq reports milliHertz, so dividing by 1000 gives Hz: 14000000 gives
               // 14000 and the label "14k", 1500 Hz truncates to "1k", and 999 stays "999".
               labels.add(frequency >= 1000 ? frequency / 1000 + "k" : String.valueOf(frequency));
            }

            this.bandLabels = labels;
            this.equalizer = equalizer;
            equalizerResult = unit;
         } catch (Throwable e) {
            equalizerResult = new Result.Failure(e);
         }

         // An equalizer failure is only logged; the visualizer is still attempted.
         Throwable equalizerError = equalizerResult instanceof Result.Failure ? ((Result.Failure) equalizerResult).exception : null;
         if (equalizerError != null) {
            Log.w("cliamp/fx", "equalizer unavailable: " + equalizerError.getMessage());
         }

         // With visualization off, the callback is told false and the method returns before any
         // Visualizer is made.
         if (!visualize) {
            this.visualizing = false;
            onVisualizing.invoke(Boolean.FALSE);
            return;
         }

         try {
            Visualizer visualizer = new Visualizer(sessionId);
            int maxCaptureSize = Visualizer.getCaptureSizeRange()[1];
            // The capture size is the device's largest, capped at 1024 samples.
            visualizer.setCaptureSize(maxCaptureSize > 1024 ? 1024 : maxCaptureSize);
            SpectrumListener listener = new SpectrumListener(this, onVisualizing, onCapture);
            int maxCaptureRate = Visualizer.getMaxCaptureRate();
            // The rate is in milliHertz, so 20000 caps captures at 20 per second; the false and
            // true flags request FFT data only, not the waveform.
            visualizer.setDataCaptureListener(listener, maxCaptureRate > 20000 ? 20000 : maxCaptureRate, false, true);
            visualizer.setEnabled(true);
            this.visualizer = visualizer;
         } catch (Throwable e) {
            unit = new Result.Failure(e);
         }

         Throwable visualizerError = unit instanceof Result.Failure ? ((Result.Failure) unit).exception : null;
         if (visualizerError != null) {
            Log.w("cliamp/fx", "visualizer unavailable (RECORD_AUDIO?): " + visualizerError.getMessage());
            // After a failure the field is cleared and the callback told false, so callers see
            // visualization as off.
            this.visualizer = null;
            this.visualizing = false;
            onVisualizing.invoke(Boolean.FALSE);
         }
      }
   }

   /**
    * Each effect is stopped or released in its own try, so a failure with the visualizer still
    * lets the equalizer be released.
    */
   public final void release() {
      // failures while releasing the effects are ignored
      try {
         Visualizer visualizer = this.visualizer;
         if (visualizer != null) {
            visualizer.setEnabled(false);
         }
      } catch (Throwable e) {
      }

      try {
         Visualizer visualizer = this.visualizer;
         if (visualizer != null) {
            visualizer.release();
         }
      } catch (Throwable e) {
      }

      try {
         AudioEffect equalizer = this.equalizer;
         if (equalizer != null) {
            equalizer.release();
         }
      } catch (Throwable e) {
      }

      this.visualizer = null;
      this.equalizer = null;
      // Zeroing the session makes the next start with any nonzero id rebuild the effects.
      this.audioSession = 0;
      this.visualizeEnabled = false;
      this.visualizing = false;
   }
}
