/*
 * A suspend block object handed to launch that performs one repository reset picked by kind. Kind
 * 1 resets the equalizer; 0 and any other value clear the stored history.
 */
package app.station.ui

import app.artwork.EqualizerPresets
import app.favicon.PrefKeys
import app.favicon.StationRepository
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal class QueueRefreshCoroutine(
    private val kind: Int,
    private val repository: StationRepository,
) : suspend (CoroutineScope) -> Unit {
    constructor(repository: StationRepository, completion: Continuation<*>?, kind: Int) : this(kind, repository)

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> repository.setPreference(PrefKeys.history, "[]")
            1 -> {
                // Gains are written first, then the preset name, then the equalizer is switched
                // off.
                repository.setEqBands(EqualizerPresets.flatGains)
                repository.setEqPreset("flat")
                repository.setEqEnabled(false)
            }
            else -> repository.setPreference(PrefKeys.history, "[]")
        }
    }
}
