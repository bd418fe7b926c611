package app.station.ui

import androidx.compose.runtime.SnapshotMutableStateImpl
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import app.artwork.PlaybackController
import app.favicon.StationRepository
import app.favicon.StationViewModel
import app.theme.PaletteDefaults
import app.theme.ThemedText
import app.theme.Typography
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import stream.cliamp.mobile.CliampApp

object PlayerScreens {
    /**
     * The search and command screen: the ":" prompt with the typed line, its hits and a chip a tab,
     * then the results: the commands (those the line's first word begins, all of them while it is
     * blank), the tags of the stations at hand holding the line, the directory's stations. A pause in
     * typing searches the directory by name (not a line starting with ":"); Enter runs the line as a
     * command. A result plays with the results as the queue ([onSelect]), then [onBack] closes the
     * screen; the commands pause ([onPause]) and open the stats ([onStats]) and the settings.
     */
    @JvmStatic
    @Composable
    fun showSearchScreen(
        viewModel: StationViewModel,
        repository: StationRepository,
        onSelect: (Any?, Any?) -> Any?,
        onBack: () -> Any?,
        onPause: () -> Any?,
        onStats: () -> Any?,
        onSettings: () -> Any?,
        composer: Composer? = null,
        changed: Int = 0,
    ) {
        val palette = PaletteDefaults.LocalPalette.current
        val scope = rememberCoroutineScope()
        val input = remember { mutableStateOf("") }
        val tab = remember { mutableStateOf(SearchTab.All) }
        val error = remember { mutableStateOf<String?>(null) }
        val search = remember { mutableStateOf<Job?>(null) }
        val focus = remember { FocusRequester() }
        val directory = viewModel.listState.collectAsState()
        val actions = remember(onBack, onPause, onStats, onSettings) { listOf(onBack, onPause, onStats, onSettings) }
        val text = input.value
        val commands = CommandPalette.entries.filter { it.syntax.startsWith(text.removePrefix(":").substringBefore(' ')) }
        val tags = AppScreens.tagsOf(directory.value.stations).filter { it.name.contains(text, ignoreCase = true) }
        val results = ArrayList(directory.value.stations)
        val searching = search.value?.isActive == true
        val onType = { line: String ->
            input.value = line
            error.value = null
            search.value?.cancel()
            search.value = scope.launch { DelayedNotice(line.startsWith(":"), line, viewModel)(this) }
        }
        val run = TitleAction(
            input, CommandPalette.entries, onSelect, results, actions[0], viewModel, scope, actions[1], actions[2], actions[3],
            directory, tab, search, repository, error,
        )
        LaunchedEffect(Unit) { focus.requestFocus() }
        Column {
            BasicTextField(
                text, onType, Modifier.size(0.dp).focusRequester(focus), KeyboardOptions(imeAction = ImeAction.Go), KeyboardActions(onGo = { run() }),
                singleLine = true,
            )
            SearchHeaderContent(palette, commands.size + tags.size + results.size, input as SnapshotMutableStateImpl, tab as SnapshotMutableStateImpl)(this, currentComposer, 0)
            LazyColumn(Modifier.weight(1f)) {
                SearchResultsContent(
                    commands, tags, results, searching, error, palette, tab, input, CommandPalette.entries, directory,
                    onSelect, actions[0], viewModel, search, scope, repository, actions[1], actions[2], actions[3], text,
                )(this)
            }
        }
    }

    /** A line: [title] in the accent colour, tapped to run [onClick], while [enabled], else faint; [bold] sets it in the stronger weight. */
    @JvmStatic
    @Composable
    fun showStatusLine(
        title: String,
        modifier: Modifier = Modifier,
        bold: Boolean = false,
        enabled: Boolean = true,
        onClick: () -> Any?,
        composer: Composer? = null,
        changed: Int = 0,
        default: Int = 0,
    ) {
        val palette = PaletteDefaults.LocalPalette.current
        ThemedText(
            title,
            if (bold) Typography.titleMedium else Typography.labelLarge,
            if (enabled) palette.accent else palette.inkFaint,
            (if (enabled) modifier.clickable { onClick() } else modifier).padding(12.dp),
        )
    }

    /** The player's controls: previous station, play / pause, next station, on the app's player. */
    @JvmStatic
    @Composable
    fun showPlayerControls(composer: Composer? = null, changed: Int = 0) {
        val playback = (LocalView.current.context.applicationContext as CliampApp).playerLazy.value as PlaybackController
        val state = playback.stateFlow.collectAsState().value
        Row(Modifier.fillMaxWidth().background(PaletteDefaults.LocalPalette.current.panel)) {
            showStatusLine("previous station", enabled = state.hasPrev, onClick = { playback.skipBy(-1) })
            showStatusLine(if (state.playing) "pause" else "play", bold = true, onClick = { playback.togglePlayPause() })
            showStatusLine("next station", enabled = state.hasNext, onClick = { playback.skipBy(1) })
        }
    }
}

/** The search line's caret: a bar in the accent colour. */
object Caret {
    @JvmStatic
    @Composable
    fun caret(composer: Composer?, changed: Int) {
        Box(Modifier.width(2.dp).height(16.dp).background(PaletteDefaults.LocalPalette.current.accent))
    }
}
