package app.station.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import app.favicon.StationViewModel
import stream.cliamp.mobile.data.Station

/**
 * Item of a station list that shows listener counts and the star state of each station.
 */
internal class StationListItem(
    private val stations: List<Station>,
    private val stationViewModel: StationViewModel,
    private val currentStation: Station?,
    private val isPlaying: Boolean,
    private val starredStations: List<Station>,
    private val onPlay: (Station, List<Station>) -> Unit,
    private val queue: State<List<Station>>,
    private val onClose: () -> Unit,
    private val onStarToggle: (Station) -> Unit,
) : (LazyItemScope, Int, Composer, Int) -> Unit {
    /** The item in the compiled form a lazy list calls. */
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) = invoke(scope, index)

    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // index must be within stations.
        val station = stations[index]
        val listenerCount = stationViewModel.listenerCount(station)
        // Stations are matched by url rather than by equality, so the active and starred checks
        // follow the stream address.
        val isActive = currentStation?.url == station.url
        // Shown as playing only when it is the current station.
        val isActuallyPlaying = isPlaying && currentStation?.url == station.url
        val isStarred = starredStations.any { it.url == station.url }
        // Play passes the queue's value at click time, then closes the panel.
        StationActions(
            station, listenerCount, isActive, isActuallyPlaying, isStarred,
            { onPlay(station, queue.value); onClose() },
            { onStarToggle(station) },
        )
    }
}
