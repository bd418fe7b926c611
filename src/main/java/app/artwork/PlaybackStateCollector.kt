/*
 * Handles flow emissions for a PlaybackService, with kind choosing the handler. Kind 0 expects a
 * station list and rebuilds the media session layout depending on whether the current station's
 * url is in that list. Any other kind expects a (mode, equalizer on, gains) triple: it restarts
 * the audio effects, publishes the band labels and applies the gains to the equalizer bands.
 */
package app.artwork

import kotlinx.coroutines.flow.FlowCollector
import stream.cliamp.mobile.data.Station
import stream.cliamp.mobile.playback.PlaybackService

class PlaybackStateCollector(
  private val service: PlaybackService,
  private val kind: Int,
) : FlowCollector<Any?> {
  override suspend fun emit(value: Any?) {
    when (kind) {
      0 -> {
        @Suppress("UNCHECKED_CAST")
        val stations = value as List<Station>
        val url = PlayerFlows.station.value?.url
        service.mediaSession?.setCustomLayout(
          service.buildActions(stations.any { it.url == url }),
        )
      }
      else -> {
        @Suppress("UNCHECKED_CAST")
        val (mode, eqOn, gains) = value as Triple<String, Boolean, List<Float>>
        // Every mode except "off" enables the visualizer.
        service.visualizerOn = mode != "off"
        service.audioEffects.start(
          service.player.audioSessionId,
          service.visualizerOn,
          PlayerFlows::publishSpectrum,
          PlayerFlows::publishSpectrumLive,
        )
        PlayerFlows.bandLabels.value = service.audioEffects.bandLabels
        // Equalizer failures are caught here so they do not escape emit.
        runCatching { service.audioEffects.equalizer?.setEnabled(eqOn) }
        if (eqOn) gains.forEachIndexed { index, gain ->
          val eq = service.audioEffects.equalizer
          if (eq != null) runCatching {
            // Gains from -1 to 1 map linearly onto the band level range, so range -1500..1500 and
            // gain 0.5 give 750. The frequency is multiplied by 1000 for getBand, and a negative
            // band index is skipped.
            val (min, max) = eq.bandLevelRange
            service.audioEffects.bandFrequencies.getOrNull(index)
              ?.let { eq.getBand(it * 1000) }
              ?.takeIf { it >= 0 }
              ?.let { eq.setBandLevel(it, (min + ((gain + 1f) / 2f) * (max - min)).toInt().toShort()) }
          }
        }
      }
    }
  }
}
