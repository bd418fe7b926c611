package app.station.ui

import app.artwork.EqualizerPresets
import app.favicon.PrefKeys
import app.favicon.StationRepository
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal class QueueRefreshCoroutine(
    private val kind: Int,
    private val player: StationRepository,
) : suspend (CoroutineScope) -> Unit {
    constructor(player: StationRepository, completion: Continuation<*>?, kind: Int) : this(kind, player)

    override suspend fun invoke(scope: CoroutineScope) {
        // Kind 0 and any unknown kind take the same history branch. Kind 1 saves the flat gains,
        // then "flat", then false.
        when (kind) {
            0 -> player.setPreference(PrefKeys.history, "[]")
            1 -> {
                player.setEqBands(EqualizerPresets.flatGains)
                player.setEqPreset("flat")
                player.setEqEnabled(false)
            }
            else -> player.setPreference(PrefKeys.history, "[]")
        }
    }
}
