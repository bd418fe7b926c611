package app.station.ui

import app.artwork.EqualizerPresets
import app.favicon.PreferenceKeys
import app.favicon.StationRepository
import kotlinx.coroutines.CoroutineScope

internal class QueueRefreshCoroutine(
    private val kind: Int,
    private val player: StationRepository,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Kind 0 and any unknown kind take the same history branch. Kind 1 saves the flat gains,
        // then "flat", then false.
        when (kind) {
            0 -> player.query(PreferenceKeys.history, "[]")
            1 -> {
                player.saveStationList(EqualizerPresets.flatGains)
                player.saveQuery("flat")
                player.saveFlag(false)
            }
            else -> player.query(PreferenceKeys.history, "[]")
        }
    }
}
