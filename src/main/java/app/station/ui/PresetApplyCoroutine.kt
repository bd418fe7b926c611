/*
 * Applies one station setting through the repository, chosen by kind. Kind 0 stores the label as
 * the equalizer preset and falls back to "flat" when the label is blank. Kind 1 loads the band
 * gains for three known preset names, then stores the label and enables the equalizer. Kind 2
 * stores the label as the visualizer preference. Every other kind stores it as the palette
 * preference.
 */
package app.station.ui

import app.artwork.EqualizerPresets
import app.favicon.PrefKeys
import app.favicon.StationRepository
import kotlinx.coroutines.CoroutineScope

class PresetApplyCoroutine : suspend (CoroutineScope) -> Unit
{
    val kind: Int
    val label: String
    val repository: StationRepository

    constructor(label: String, repository: StationRepository)
    {
        // The two-argument form always applies a named preset with its gains; the three-argument
        // form lets the caller pick any kind.
        this.kind = 1
        this.label = label
        this.repository = repository
    }

    constructor(repository: StationRepository, label: String, kind: Int)
    {
        this.kind = kind
        this.repository = repository
        this.label = label
    }

    override suspend fun invoke(scope: CoroutineScope)
    {
        when (kind) {
            0 -> {
                // For example, a label of three spaces is stored as "flat", while "rock" is stored
                // as given.
                val preset = if (!label.isBlank()) label else "flat"
                repository.setEqPreset(preset)
                // The preset is stored before the equalizer is enabled, in both preset branches.
                repository.setEqEnabled(true)
            }

            1 -> {
                var gains: List<Float>? = null
                // Each hash branch still compares the full string, so a different label with a
                // matching hash leaves gains null.
                when (label.hashCode()) {
                    -203416690 -> {
                        // The "headphone" label maps to the treble boost gains, and "rock" maps to
                        // the bass boost gains.
                        if (label == "headphone") gains =
                            EqualizerPresets.trebleBoostGains
                    }

                    3145593 -> {
                        if (label == "flat") gains =
                            EqualizerPresets.flatGains
                    }

                    3506021 -> {
                        if (label == "rock") gains = EqualizerPresets.bassBoostGains
                    }
                }
                // Any other label keeps the current band gains, but its name is still stored as
                // the preset and the equalizer is still turned on.
                if (gains != null) {
                    repository.setEqBands(gains)
                }
                repository.setEqPreset(label)
                repository.setEqEnabled(true)
            }

            2 -> {
                repository.setPreference(PrefKeys.visualizer, label)
            }

            else -> {
                repository.setPreference(PrefKeys.palette, label)
            }
        }
    }
}
