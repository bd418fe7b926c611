package app.station.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.artwork.PlaybackController
import app.favicon.StationRepository
import app.theme.PaletteDefaults
import stream.cliamp.mobile.data.Station
import ui.StateHolder
import y7.ClickAction
import y7.ComposeLambda2

/** The app's screens and list slots, as the compiled code calls them. */
object AppScreens {
    /** The end of a list: room below its last row. */
    @JvmField
    val footerSlot: @Composable LazyItemScope.() -> Unit = { Spacer(Modifier.height(24.dp)) }

    /**
     * The queue panel: "Queue" with the size of the picked tab's list and a chip a tab, then that
     * list: the stations playing in turn, the starred ones or the played ones. A row plays its
     * station with the list as the queue ([onAction]), then [onToggle] closes the panel.
     */
    @JvmStatic
    @Composable
    fun showUpNextList(
        repository: StationRepository,
        playback: PlaybackController,
        station: Station?,
        isPlaying: Boolean,
        onAction: ComposeLambda2,
        onToggle: ClickAction,
        composer: Composer? = null,
        changed: Int = 0,
    ) {
        val palette = PaletteDefaults.cornerShapes.current
        val tab = remember { mutableStateOf(PlaylistTab.Stations) }
        val starred = repository.favorites.collectAsState(emptyList())
        val history = repository.history.collectAsState(emptyList())
        val items = when (tab.value) {
            PlaylistTab.Stations -> playback.stations
            PlaylistTab.Starred -> starred.value
            PlaylistTab.History -> history.value
        }
        Column {
            PlaylistContent(palette, playback.stations, tab, starred, history)(this)
            LazyColumn {
                ListSection(items, palette, tab as StateHolder, playback.scope, repository, history as StateHolder, station, onAction, onToggle, isPlaying)(this)
            }
        }
    }
}
