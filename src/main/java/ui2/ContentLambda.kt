/*
 * Builds composable content lambdas for a station screen, each capturing its arguments and running
 * with a Compose scope receiver for an animated-visibility block, a lazy-list item or a column.
 * State values are read inside the lambdas, so reads happen when the content composes, not when
 * the lambda is built. The now-playing bar's callbacks toggle playback or set the expanded flag,
 * while the header's chips write the library filter or ask the view model to load trending or
 * top-voted stations. An empty station list makes the section item compose nothing.
 */
package ui2

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.artwork.PlaybackController
import app.artwork.PlayerState
import app.chip.ui.Chip
import app.favicon.DirectoryState
import app.favicon.StationRepository
import app.favicon.StationViewModel
import app.favicon.TopVoted
import app.favicon.Trending
import app.slider.ui.AppIcons
import app.slider.ui.DefaultPadding
import app.slider.ui.titledRow
import app.station.ui.PlaylistTab
import app.station.ui.NowPlayingBar
import app.station.ui.LibraryTab
import app.station.ui.PlaylistHeader
import app.theme.ColorPalette
import app.theme.ThemedText
import app.theme.Typography
import kotlinx.coroutines.CoroutineScope
import stream.cliamp.mobile.data.Station

/** Now-playing bar shown inside an animated visibility block. */
internal fun nowPlayingBarContent(
    playback: PlaybackController,
    station: State<Station?>,
    title: State<String?>,
    playerState: State<PlayerState>,
    volume: State<Int>,
    expanded: MutableState<Boolean>,
): @Composable AnimatedVisibilityScope.() -> Unit = {
    NowPlayingBar(
        station.value,
        title.value,
        playback.player != null,
        playerState.value.playing,
        volume.value,
        { playback.togglePlayPause() },
        { expanded.value = true },
    )
}

/** Lazy-list item: a section titled with the selected tab and its station count. */
internal fun stationSectionItem(
    stations: List<Station>,
    tab: MutableState<PlaylistTab>,
    colors: ColorPalette,
    scope: CoroutineScope,
    repository: StationRepository,
    recentlyPlayed: State<*>,
): @Composable LazyItemScope.() -> Unit = {
    if (stations.isNotEmpty()) {
        // The title is picked by the tab's ordinal, so reordering PlaylistTab changes titles, and
        // any ordinal above 2 throws. For example, ordinal 1 with 12 stations gives "saved — 12".
        val title = when (tab.value.ordinal) {
            0 -> "in the list \u2014 " + stations.size
            1 -> "saved \u2014 " + stations.size
            2 -> "recent \u2014 " + stations.size
            else -> throw NoWhenBranchMatchedException()
        }
        // The station count in the title comes from this list, but the body gets only the tab and
        // the recently played stations, not the list.
        titledRow(title) {
            // The value PlaylistHeader returns is called at once with (), so its content composes
            // as this titled row's body.
            PlaylistHeader(colors, scope, repository, tab, recentlyPlayed as State<List<Station>>)()
        }
    }
}

/** Column header: title with stats/settings icons, then a scrollable row of filter and sort chips. */
internal fun stationsHeaderContent(
    colors: ColorPalette,
    onStatsClick: () -> Unit,
    onSettingsClick: () -> Unit,
    viewModel: StationViewModel,
    filter: MutableState<LibraryTab>,
    browseState: State<DirectoryState>,
): @Composable ColumnScope.() -> Unit = {
    Row(
        Modifier.fillMaxWidth().padding(start = DefaultPadding, top = 8.dp, end = DefaultPadding, bottom = 4.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        ThemedText("Stations", Typography.headlineLarge, colors.ink)
        // The outer row's SpaceBetween pushes this icon group to the far end from the title, and
        // 16 dp separates the two icons.
        Row(horizontalArrangement = Arrangement.spacedBy(16.dp), verticalAlignment = Alignment.CenterVertically) {
            // Each icon is 16 dp and reacts to taps only through its own clickable modifier; the
            // string is its content description, and the last argument tints stats with the accent
            // colour against tertiary ink for settings.
            Icon(AppIcons.Stats, "cliamp radio stats", Modifier.size(16.dp).clickable(onClick = onStatsClick), colors.accent)
            Icon(AppIcons.Settings, "settings", Modifier.size(16.dp).clickable(onClick = onSettingsClick), colors.inkTertiary)
        }
    }
    Row(
        Modifier.fillMaxWidth().horizontalScroll(rememberScrollState())
            .padding(start = DefaultPadding, top = 6.dp, end = DefaultPadding, bottom = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(7.dp),
    ) {
        // The chip row scrolls horizontally, so chips may run past the screen width. There is one
        // chip per LibraryTab entry in declaration order, selected when it equals the filter
        // state; a tap writes that tab back and recomposes every chip.
        for (option in LibraryTab.entries) {
            Chip(option.label, filter.value == option, { filter.value = option }, null)
        }
        // The 7 dp row spacing falls on both sides of this 4 dp spacer, so library and directory
        // chips end up 18 dp apart.
        Spacer(Modifier.width(4.dp))
        // Directory chips are selected by comparing the directory state's query with Trending or
        // TopVoted, so their highlight follows what the view model holds, not the tap itself, and
        // is separate from the library filter above.
        Chip("trending", browseState.value.query == Trending, { viewModel.loadStations(Trending, true) }, null)
        Chip("top voted", browseState.value.query == TopVoted, { viewModel.loadStations(TopVoted, true) }, null)
    }
}
