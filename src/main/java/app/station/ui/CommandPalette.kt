package app.station.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.favicon.Category
import app.favicon.Country
import app.favicon.DirectoryState
import app.favicon.StationRepository
import app.favicon.StationViewModel
import app.favicon.Tag
import app.favicon.TopVoted
import app.favicon.Trending
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import stream.cliamp.mobile.data.Station

/**
 * The command palette: the commands the search screen lists, and what runs a line typed after its
 * ":" prompt or a picked command: the command's name, then its argument when it takes one.
 */
object CommandPalette {
    @JvmField
    val entries = listOf(
        Command("play", "play result n, with the results as the queue", true),
        Command("star", "star or unstar result n", true),
        Command("tag", "the stations with a tag", true),
        Command("country", "the stations of a country, by its two-letter code", true),
        Command("top", "the most voted stations", false),
        Command("trending", "the stations played most lately", false),
        Command("more", "the next page of stations", false),
        Command("pause", "pause or resume", false),
        Command("stats", "live listener stats", false),
        Command("settings", "open the settings", false),
        Command("theme", "light, dark or system", true),
        Command("eq", "equalizer preset: flat, rock or headphone", true),
        Command("purge", "forget the play history", false),
    )

    private val themes = listOf("light", "dark", "system")
    private val presets = listOf("flat", "rock", "headphone")

    /**
     * Runs [line] as one of [commands]; the pending name search ([search]) stops. An unknown name,
     * an argument missing, given to a command taking none or not fitting puts the error in [error]
     * (the error row) and the line stays; else the error row goes and the [input] is cleared. A
     * result is picked by its number in [results]; what loads stations shows them on the Stations [tab].
     */
    @JvmStatic
    fun runCommand(
        commands: List<*>,
        onPlay: (Any?, Any?) -> Any?,
        results: ArrayList<*>,
        onClose: () -> Any?,
        viewModel: StationViewModel,
        scope: CoroutineScope,
        onPause: () -> Any?,
        onStats: () -> Any?,
        onSettings: () -> Any?,
        directory: State<*>,
        tab: MutableState<Any?>,
        search: MutableState<Any?>,
        repository: StationRepository,
        input: MutableState<Any?>,
        error: MutableState<Any?>,
        line: String,
    ) {
        val words = line.trim().removePrefix(":").trim()
        if (words.isEmpty()) return
        (search.value as Job?)?.cancel()
        val name = words.substringBefore(' ')
        val arg = words.substringAfter(' ', "").trim()
        val command = commands.firstOrNull { (it as Command).syntax == name } as Command?
        val station = arg.toIntOrNull()?.let { results.getOrNull(it) } as Station?
        val fits = when (name) {
            "play", "star" -> station != null
            "country" -> arg.length == 2
            "theme" -> arg in themes
            "eq" -> arg in presets
            else -> true
        }
        error.value = when {
            command == null -> "unknown command: $name"
            command.takesArg == arg.isEmpty() || !fits -> "${command.syntax}${if (command.takesArg) " \u2026" else ""} \u2014 ${command.hint}"
            else -> null
        }
        if (error.value != null) return
        input.value = ""
        fun show(category: Category) {
            viewModel.loadStations(category, true)
            tab.value = SearchTab.Stations
        }
        when (name) {
            "play" -> {
                onPlay(station, results)
                onClose()
            }
            "star" -> viewModel.toggleFavorite(station!!)
            "tag" -> show(Tag(arg))
            "country" -> show(Country(arg.uppercase(), arg.uppercase()))
            "top" -> show(TopVoted)
            "trending" -> show(Trending)
            "more" -> viewModel.loadStations((directory.value as DirectoryState).query, false)
            "pause" -> onPause()
            "stats" -> onStats()
            "settings" -> onSettings()
            "theme" -> scope.launch(block = PresetApplyCoroutine(repository, arg, 3))
            "eq" -> scope.launch(block = PresetApplyCoroutine(arg, repository))
            "purge" -> ScopeLaunch(scope, repository, 0).invoke()
        }
    }
}
