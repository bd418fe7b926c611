/*
 * Two lazy-list item renderers that match the list's item function type, look up the station at
 * the given index and pass flags and callbacks to StationActions. Stations are matched by url, not
 * by object equality, for the active, playing and starred flags. StationItemContent works out the
 * star flag by scanning starredStations and passes no listener count; StarredItemContent always
 * passes starred as true and asks the view model for a listener count. A tap plays the station
 * with a queue list, then calls onClose.
 */
package app.station.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import app.favicon.DirectoryState
import app.favicon.StationViewModel
import stream.cliamp.mobile.data.Station

/**
 * Renders a single station item with optional play indicator and star button.
 */
internal class StationItemContent(
    private val stations: List<Station>,
    private val currentStation: Station?,
    private val isPlaying: Boolean,
    private val starredStations: List<Station>,
    private val onPlay: (Station, List<Station>) -> Unit,
    private val queue: State<DirectoryState>,
    private val onClose: () -> Unit,
    private val onStarToggle: (Station) -> Unit,
) : (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) = Content(scope, index)

    @Composable
    fun Content(scope: LazyItemScope, index: Int) {
        // index must lie within stations, or the lookup throws IndexOutOfBoundsException.
        val station = stations[index]
        val isActive = currentStation?.url == station.url
        // A linear scan on each composition; with 50 starred stations, it makes up to 50 url
        // comparisons per item.
        val isStarred = starredStations.any { it.url == station.url }
        // The playing flag needs both isPlaying and a url match, so other items show as not
        // playing even while playback runs; the queue passed to onPlay is read from queue.value
        // when the item is tapped.
        StationActions(
            station, null, isActive, isPlaying && currentStation?.url == station.url, isStarred,
            { onPlay(station, queue.value.stations); onClose() },
            { onStarToggle(station) },
        )
    }
}

/**
 * Item of a list in which every station is starred; shows listener counts.
 */
internal class StarredItemContent(
    private val stations: List<Station>,
    private val stationViewModel: StationViewModel,
    private val currentStation: Station?,
    private val isPlaying: Boolean,
    private val onPlay: (Station, List<Station>) -> Unit,
    private val queue: List<Station>,
    private val onClose: () -> Unit,
    private val onStarToggle: (Station) -> Unit,
) : (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) = Content(scope, index)

    @Composable
    fun Content(scope: LazyItemScope, index: Int) {
        val station = stations[index]
        // The queue handed to onPlay here is the fixed list given at construction, not a State
        // read at tap time.
        val listenerCount = stationViewModel.listenerCount(station)
        val isActive = currentStation?.url == station.url
        StationActions(
            station, listenerCount, isActive, isPlaying && currentStation?.url == station.url, true,
            { onPlay(station, queue); onClose() },
            { onStarToggle(station) },
        )
    }
}
