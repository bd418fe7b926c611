/*
 * Turns Visualizer FFT captures into 64 bar levels between 0 and 1. The first capture sets
 * owner.visualizing and reports live through onSpectrumLive(true). Every non-null capture then
 * passes its bars to onSpectrum, which are all zero when there are fewer than 4 bins. Waveform
 * captures are ignored.
 */
package app.artwork

import android.media.audiofx.Visualizer
import kotlin.math.hypot
import kotlin.math.log10
import kotlin.math.pow

class SpectrumListener(
  private val owner: EqualizerController,
  private val onSpectrumLive: (Boolean) -> Unit,
  private val onSpectrum: (FloatArray) -> Unit,
) : Visualizer.OnDataCaptureListener {
  override fun onFftDataCapture(visualizer: Visualizer?, bytes: ByteArray?, samplingRate: Int) {
    bytes ?: return
    if (!owner.visualizing) {
      owner.visualizing = true
      onSpectrumLive(true)
    }
    // Each bin is a byte pair, and starting lo at 1 skips the first pair.
    val bins = bytes.size / 2
    val bars = FloatArray(64)
    if (bins >= 4) {
      var lo = 1
      // Bars cover logarithmically spaced FFT bins; peak magnitude maps -48..0 dB onto 0..1
      repeat(64) { bar ->
        val hi = bins.toDouble().pow((bar + 1).toDouble() / 64)
            .toInt().coerceIn(minOf(lo + 1, bins), bins)
        // hi is bins^((bar+1)/64), kept at least one above lo. With 512 bins, bar 0 computes 1 and
        // is raised to 2.
        var peak = 0.0
        for (i in lo until hi) {
          val mag = hypot(bytes[i * 2].toDouble(), bytes[i * 2 + 1].toDouble())
          if (mag > peak) peak = mag
        }
        lo = hi
        // A peak of 90 gives 20·log10(0.5) ≈ -6 dB, which maps to about 0.875. The 0.0001 floor
        // (-80 dB) then clamps to 0.
        val db = 20 * log10((peak / 180.0).coerceIn(0.0001, 1.0))
        bars[bar] = ((db + 48.0) / 48.0)
            .coerceIn(0.0, 1.0).toFloat()
      }
    }
    onSpectrum(bars)
  }

  override fun onWaveFormDataCapture(
    visualizer: Visualizer?,
    waveform: ByteArray?,
    samplingRate: Int,
  ) = Unit
}
