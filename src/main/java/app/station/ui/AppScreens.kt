package app.station.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.dp
import app.artwork.PlaybackController
import app.favicon.CatalogSource
import app.favicon.StationRepository
import app.favicon.StationViewModel
import app.slider.ui.DefaultPadding
import app.slider.ui.contentRow
import app.slider.ui.titledRow
import app.theme.PaletteDefaults
import app.theme.ThemedText
import app.text.DispatchingTask
import app.theme.Typography
import lambdas.ScreenLambda
import repository.DefaultStations
import stream.cliamp.mobile.CliampApp
import stream.cliamp.mobile.data.Station
import stream.cliamp.mobile.data.StationStats
import stream.cliamp.mobile.data.CliampStats
import stream.cliamp.mobile.data.DirectoryStats
import stream.cliamp.mobile.data.NameCount
import ui2.stationsHeaderContent
import java.util.Locale

/** The app's screens and list slots, as the compiled code calls them. */
object AppScreens {
    /** The end of a list: room below its last row. */
    @JvmField
    val footerSlot: @Composable LazyItemScope.() -> Unit = { Spacer(Modifier.height(24.dp)) }

    /**
     * The queue panel: "Queue" with the size of the picked tab's list and a chip a tab, then that
     * list: the stations playing in turn, the starred ones or the played ones. A row plays its
     * station with the list as the queue ([onAction]), then [onClose] closes the panel.
     */
    @JvmStatic
    @Composable
    fun showUpNextList(
        repository: StationRepository,
        playback: PlaybackController,
        station: Station?,
        isPlaying: Boolean,
        onAction: (Any?, Any?) -> Any?,
        onClose: () -> Any?,
        composer: Composer? = null,
        changed: Int = 0,
    ) {
        val palette = PaletteDefaults.LocalPalette.current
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
                ListSection(items, palette, tab, playback.scope, repository, history, station, onAction, onClose, isPlaying)(this)
            }
        }
    }

    /** The starred section on the Favs filter while nothing is starred. */
    @JvmField
    val noFavoritesSlot: @Composable LazyItemScope.() -> Unit = {
        val palette = PaletteDefaults.LocalPalette.current
        ThemedText("no favourites yet \u2014 star a station from any list", Typography.bodyMedium, palette.inkFaint, Modifier.padding(DefaultPadding, 12.dp))
    }

    /** Room below the tag chips. */
    @JvmField
    val tagsSpacerSlot: @Composable LazyItemScope.() -> Unit = { Spacer(Modifier.height(6.dp)) }

    /** The end of the library: room below its last row. */
    @JvmField
    val libraryEndSlot: @Composable LazyItemScope.() -> Unit = { Spacer(Modifier.height(24.dp)) }

    /** The search results' commands header. */
    @JvmField
    val headerSlot: @Composable LazyItemScope.() -> Unit = { titledRow("commands") }

    /** The end of the search results: room below their last row. */
    @JvmField
    val searchEndSlot: @Composable LazyItemScope.() -> Unit = { Spacer(Modifier.height(24.dp)) }

    /**
     * The station library: the header (the stats and settings icons run [onStats] and [onSettings],
     * a chip a filter, the sort chips), the directory's intro, then the filter's sections: the
     * starred [stations], cliamp's own, the directory with its tags. A row plays its station with
     * its section as the queue ([onSelect]), then [onBack]; its star runs [onStarToggle]. The
     * directory's next page is asked when the list's end is near.
     */
    @JvmStatic
    @Composable
    fun showLibraryScreen(
        viewModel: StationViewModel,
        repository: StationRepository,
        station: Station?,
        isPlaying: Boolean,
        stations: List<*>,
        onSelect: (Any?, Any?) -> Any?,
        onStarToggle: (Any?) -> Any?,
        onBack: () -> Any?,
        onStats: () -> Any?,
        onSettings: () -> Any?,
        composer: Composer? = null,
        changed: Int = 0,
    ) {
        val palette = PaletteDefaults.LocalPalette.current
        val filter = remember { mutableStateOf(LibraryTab.All) }
        val directory = viewModel.listState.collectAsState()
        val cliampStats = viewModel.cliampStats.collectAsState()
        val directoryStats = remember { mutableStateOf<DirectoryStats?>(null) }
        LaunchedEffect(Unit) { directoryStats.value = CatalogSource.load().getOrNull() }
        val cliampStations = remember { mutableStateOf(DefaultStations.all) }
        val tags = remember(directory.value.stations) { mutableStateOf(tagsOf(directory.value.stations)) }
        val listState = rememberLazyListState()
        val nearEnd = remember { derivedStateOf(DispatchingTask(listState, 18)) }
        LaunchedEffect(nearEnd.value to directory.value.stations.size) {
            if (nearEnd.value == true) viewModel.loadStations(directory.value.query, false)
        }
        Column {
            stationsHeaderContent(palette, { onStats() }, { onSettings() }, viewModel, filter, directory)(this)
            ScreenLambda(4, palette, directoryStats)(this, currentComposer, 0)
            LazyColumn(Modifier.weight(1f), listState) {
                LibraryContent(
                    stations, filter, viewModel, station, isPlaying, onSelect, onBack, onStarToggle, cliampStations,
                    palette, cliampStats, directoryStats, directory, tags,
                )(this)
            }
        }
    }

    /** The tags of the directory's stations on show, the most carried first. */
    internal fun tagsOf(stations: List<Station>) =
        stations.flatMap { it.tags.split(',') }.map { it.trim() }.filter { it.isNotEmpty() }
            .groupingBy { it }.eachCount().entries.sortedByDescending { it.value }.map { NameCount(it.key, it.value) }

    /**
     * The live stats of cliamp's own stations: how many listen, then a card a station. A card's
     * header or "detail" opens it (one at a time), "less" closes it; "tune in" plays the station with
     * the others as its queue.
     */
    @JvmStatic
    @Composable
    fun statsScreen(stats: CliampStats, composer: Composer? = null, changed: Int = 0) {
        val app = LocalView.current.context.applicationContext as CliampApp
        val stations = DefaultStations.all
        val statsState = rememberUpdatedState(stats)
        val selected = remember { mutableStateOf<String?>(null) }
        val onTuneIn = remember {
            object : (Any?) -> Any? {
                override fun invoke(station: Any?) = (app.playerLazy.value as PlaybackController).playStation(station as Station, stations)
            }
        }
        val listening = stations.sumOf { stats.stations[it.slug]?.listeners ?: 0 }
        Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
            titledRow("cliamp radio")
            showStatItem("listening", formatCount(listening.toLong()), Modifier.padding(horizontal = DefaultPadding), b1.ValueStyle(PaletteDefaults.LocalPalette.current.accent))
            val row = StationListItemContent2(stations, onTuneIn, statsState, selected, 1)
            stations.indices.forEach { row(null, it, currentComposer, 0) }
        }
    }

    /** A figure over its [title]; the figure in [color], else in ink. */
    @JvmStatic
    @Composable
    fun showStatItem(title: String, value: String, modifier: Modifier = Modifier, color: b1.ValueStyle? = null, composer: Composer? = null, changed: Int = 0, default: Int = 0) {
        val palette = PaletteDefaults.LocalPalette.current
        Column(modifier) {
            ThemedText(value, Typography.displayMedium, color?.value ?: palette.ink)
            ThemedText(title.uppercase(Locale.ROOT), Typography.overlineText, palette.inkTertiary)
        }
    }
}

/** A station's card in the stats screen; it has listeners live when its stats count any. */
@Composable
fun showStationRow(name: String, slug: String, stats: StationStats?, selected: Boolean, onSelect: () -> Unit, onAction: () -> Unit, composer: Composer? = null, changed: Int = 0) {
    val palette = PaletteDefaults.LocalPalette.current
    contentRow(Modifier.padding(horizontal = DefaultPadding, vertical = 6.dp), borderColor = if (selected) palette.accent else null) {
        StationDetailScreen(onSelect, stats, selected, (stats?.listeners ?: 0) > 0, palette, name, slug, onAction)(this, currentComposer, 0)
    }
}

/** A count in a few characters: 950, 3.9k, 1.2m. */
fun formatCount(count: Long): String = when {
    count >= 1_000_000 -> String.format(Locale.ROOT, "%.1fm", count / 1e6)
    count >= 1000 -> String.format(Locale.ROOT, "%.1fk", count / 1e3)
    else -> count.toString()
}
