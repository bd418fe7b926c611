/*
 * Builds the app's main screen from the view model and player the app holds lazily, three
 * remembered flags and the player flows. The segment, expanded and stats flags decide what the top
 * area shows. Every callback handed to the screens, the now-playing bar, the bottom row and back
 * only flips these flags or calls the player. Plays all go through one remembered onPlay, which
 * hands the station and its list to playStation. The back handler is on only while a flag differs
 * from the home state.
 */
package content

import androidx.activity.ComponentActivity
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import app.artwork.PlaybackController
import app.artwork.PlayerFlows
import app.favicon.CliampStatsClient
import app.favicon.StationViewModel
import app.slider.ui.DefaultPadding
import app.slider.ui.SegmentKind
import app.slider.ui.segmentedRow
import app.state.FlagUpdateAction
import app.state.StateLambda
import app.state.ToggleState
import app.station.ui.AppScreens
import app.station.ui.PlayerScreens
import app.theme.PaletteDefaults
import app.theme.ThemedText
import app.theme.Typography
import stream.cliamp.mobile.CliampApp
import stream.cliamp.mobile.data.Station
import ui2.nowPlayingBarContent

/**
 * The screen host UiLambda kind 1 runs: the panel of the picked segment (or the player over it),
 * the now-playing bar and the bottom bar. Back closes the player, then the stats screen, then goes
 * to the first segment.
 * Held in the compiled form of a composable lambda: (composer, change flags).
 */
class AppContent(private val app: CliampApp, private val dark: Boolean) : (Any?, Any?) -> Unit {
    override fun invoke(composer: Any?, changed: Any?) = Screen()

    @Composable
    private fun Screen() {
        // The casts require the app's lazies to hold a StationViewModel and a PlaybackController;
        // otherwise they throw ClassCastException.
        val library = app.libraryLazy.value as StationViewModel
        val playback = app.playerLazy.value as PlaybackController
        // These form the home state: the library panel, the player closed and the stats closed.
        // remember keeps them across recompositions.
        val segment = remember { mutableStateOf(SegmentKind.Stations) }
        val expanded = remember { mutableStateOf(false) }
        val stats = remember { mutableStateOf(false) }
        // collectAsState() without an initial value starts from the StateFlow's current value.
        val station = PlayerFlows.station.collectAsState()
        val title = PlayerFlows.title.collectAsState()
        val playerState = playback.stateFlow.collectAsState()
        // 50 is shown until the volume flow emits.
        val volume = app.repository.volume.collectAsState(50)
        // Remembered once, so every list callback below shares this one instance bound to this
        // playback controller.
        val onPlay = remember { { s: Station, list: List<Station> -> playback.playStation(s, list) } }
        // Enabled exactly when back() has something to undo. At home (Stations, player and stats
        // closed) the system handles back.
        BackHandler(expanded.value || stats.value || segment.value != SegmentKind.Stations, remember { { back(expanded, stats, segment) } })
        Column(Modifier.fillMaxSize()) {
            // weight(1f) gives the panel all the height left after the now-playing bar and the
            // bottom row.
            Column(Modifier.weight(1f)) {
                // The open player replaces the segment's panel rather than overlaying it.
                if (expanded.value) {
                    PlayerPanel(playback, station.value, title.value)
                } else {
                    when (segment.value) {
                        // The library: a row plays its station with its section as the queue, its star
                        // stars it; the header's stats icon opens the stats screen (closed by back like the
                        // player), its settings icon the settings. The library is the home panel, so
                        // nothing closes after a play.
                        SegmentKind.Stations -> if (stats.value) {
                            // While the stats flow holds null, CliampStatsClient.empty is shown.
                            AppScreens.statsScreen(library.cliampStats.collectAsState().value ?: CliampStatsClient.empty)
                        } else {
                            // The screens receive callbacks typed Any? and cast them back to
                            // Station and List<Station>; any other type throws ClassCastException.
                            // Each callback is remembered without keys, so it is built once and
                            // keeps reading the same State holders.
                            AppScreens.showLibraryScreen(
                                library,
                                app.repository,
                                station.value,
                                playerState.value.playing,
                                library.favorites.collectAsState().value,
                                remember { { s: Any?, list: Any? -> onPlay(s as Station, list as List<Station>) } },
                                remember { { s: Any? -> library.toggleFavorite(s as Station) } },
                                remember { {} },
                                remember { { stats.value = true } },
                                remember { { segment.value = SegmentKind.Settings } },
                            )
                        }
                        // Search and commands: a result plays with the results as the queue, then the search
                        // closes; the commands pause, open the stats and open the settings.
                        SegmentKind.Search -> PlayerScreens.showSearchScreen(
                            library,
                            app.repository,
                            remember { { s: Any?, list: Any? -> onPlay(s as Station, list as List<Station>) } },
                            remember { { segment.value = SegmentKind.Stations } },
                            remember { { playback.togglePlayPause() } },
                            remember {
                                {
                                    // The stats screen is only reachable under the Stations
                                    // segment. The segment must switch as well, because setting
                                    // stats alone would leave the search panel showing.
                                    segment.value = SegmentKind.Stations
                                    stats.value = true
                                }
                            },
                            remember { { segment.value = SegmentKind.Settings } },
                        )
                        // The queue panel: a row plays its station with that list as the queue, then closes the panel.
                        SegmentKind.Queue -> AppScreens.showUpNextList(
                            app.repository,
                            playback,
                            station.value,
                            playerState.value.playing,
                            remember { { s: Any?, list: Any? -> onPlay(s as Station, list as List<Station>) } },
                            remember { { segment.value = SegmentKind.Stations } },
                        )
                        // Settings has no close callback; back or the bottom row leaves it.
                        SegmentKind.Settings -> SettingsScreen(app.repository)
                    }
                }
            }
            // The bar appears only once a station is set. It receives the State holders rather
            // than their values, so it reads them itself and can open the player through expanded.
            AnimatedVisibility(station.value != null, content = nowPlayingBarContent(playback, station, title, playerState, volume, expanded))
            // Any pick, even of the current segment, closes the player and the stats. For example,
            // tapping Stations from the stats screen returns to the library.
            segmentedRow(segment.value, {
                segment.value = it
                expanded.value = false
                stats.value = false
            })
        }
    }

    private fun back(expanded: MutableState<Boolean>, stats: MutableState<Boolean>, segment: MutableState<SegmentKind>) {
        // Undoes one step per press, in a fixed order. With the player open over the stats of the
        // search segment, the first press closes the player, the second closes the stats, and the
        // third returns to Stations.
        if (expanded.value) expanded.value = false else if (stats.value) stats.value = false else segment.value = SegmentKind.Stations
    }

    /** The player the now-playing bar opens: the station, what it plays, its stream, previous / play-pause / next. */
    @Composable
    private fun PlayerPanel(playback: PlaybackController, station: Station?, title: String) {
        val palette = PaletteDefaults.LocalPalette.current
        val format = PlayerFlows.streamFormat.collectAsState().value
        val error = PlayerFlows.error.collectAsState().value
        Column(Modifier.fillMaxWidth().padding(DefaultPadding)) {
            ThemedText(station?.name ?: "nothing tuned", Typography.displayLarge, palette.ink)
            ThemedText(title.ifBlank { "live stream" }, Typography.bodySmall, palette.inkSecondary)
            // A bitrate of zero or less hides the format line. The rate is shown in kHz, so 44100
            // Hz reads as 44.1 kHz.
            if (format.bitrateKbps > 0) {
                ThemedText("${format.bitrateKbps} kbps · ${format.sampleRateHz / 1000.0} kHz · ${format.codec}", Typography.labelMedium, palette.inkTertiary)
            }
            // The error line appears only while the error flow holds a non-null message.
            if (error != null) ThemedText(error, Typography.bodyLarge, palette.destructiveInk)
            Visualizer(app.repository)
            PlayerScreens.showPlayerControls()
        }
    }

    /** The system back button while [enabled] (androidx.activity's BackHandler, as the code inlines it). */
    @Composable
    private fun BackHandler(enabled: Boolean, onBack: () -> Unit) {
        // Both holders are remembered once, with the first onBack and enabled. Later enabled
        // values are handed over only through the SideEffect below.
        val handler = remember { mutableStateOf(onBack) }
        val toggle = remember { ToggleState(enabled, handler) }
        // SideEffect runs after every successful composition, so the current enabled value reaches
        // toggle each time.
        SideEffect(FlagUpdateAction(toggle, enabled, 0))
        // Requires the view's context to be a ComponentActivity; otherwise the cast throws.
        val activity = LocalView.current.context as ComponentActivity
        // Keyed on the activity, so the effect re-runs only when the activity changes. The
        // StateLambda's result must be a DisposableEffectResult, or the cast throws.
        DisposableEffect(activity) { StateLambda(activity.onBackPressedDispatcher, activity, toggle, 0)(null) as DisposableEffectResult }
    }
}
