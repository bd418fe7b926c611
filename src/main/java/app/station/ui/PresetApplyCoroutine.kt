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
                // A blank or whitespace-only label falls back to "flat".
                val s1 = if (!label.isBlank()) label else "flat"
                repository.setEqPreset(s1)
                repository.setEqEnabled(true)
            }

            1 -> {
                val defaultGains = EqualizerPresets.flatGains
                var list: List<Float>? = null
                // The hash only narrows the branch, and the equals check decides the match. A
                // collision therefore never picks a wrong preset.
                when (label.hashCode()) {
                    -203416690 -> {
                        if (label == "headphone") list =
                            EqualizerPresets.trebleBoostGains
                    }

                    3145593 -> {
                        if (label == "flat") list =
                            EqualizerPresets.flatGains
                    }

                    3506021 -> {
                        if (label == "rock") list = EqualizerPresets.bassBoostGains
                    }
                }
                // An unknown label keeps the saved gains but still stores the label and sets the
                // flag.
                if (list != null) {
                    repository.setEqBands(list)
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
