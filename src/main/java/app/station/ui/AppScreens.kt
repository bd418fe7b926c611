package app.station.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.dp
import app.artwork.PlaybackController
import app.slider.ui.DefaultPadding
import app.slider.ui.contentRow
import app.slider.ui.titledRow
import app.theme.PaletteDefaults
import app.theme.ThemedText
import app.theme.Typography
import repository.DefaultStations
import stream.cliamp.mobile.CliampApp
import stream.cliamp.mobile.data.Station
import stream.cliamp.mobile.data.StationStats
import stream.cliamp.mobile.data.CliampStats
import java.util.Locale

object AppScreens {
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
            object : y7.StationCallback {
                override fun invoke(station: Any?) = (app.playerLazy.value as PlaybackController).playStation(station as Station, stations)
            }
        }
        val listening = stations.sumOf { stats.stations[it.slug]?.listeners ?: 0 }
        Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
            titledRow("cliamp radio")
            showStatItem("listening", formatCount(listening.toLong()), Modifier.padding(horizontal = DefaultPadding), PaletteDefaults.cornerShapes.current.accent)
            val row = StationListItemContent2(stations, onTuneIn, statsState, selected, 1)
            stations.indices.forEach { row(null, it, currentComposer, 0) }
        }
    }

    /** A figure over its [title]; the figure in [color], else in ink. */
    @JvmStatic
    @Composable
    fun showStatItem(title: String, value: String, modifier: Modifier = Modifier, color: Color? = null, composer: Composer? = null, changed: Int = 0, default: Int = 0) {
        val palette = PaletteDefaults.cornerShapes.current
        Column(modifier) {
            ThemedText(value, Typography.displayMedium, color ?: palette.ink)
            ThemedText(title.uppercase(Locale.ROOT), Typography.overlineText, palette.inkTertiary)
        }
    }
}

/** A station's card in the stats screen; it has listeners live when its stats count any. */
@Composable
fun showStationRow(name: String, slug: String, stats: StationStats?, selected: Boolean, onSelect: () -> Unit, onAction: () -> Unit, composer: Composer? = null, changed: Int = 0) {
    val palette = PaletteDefaults.cornerShapes.current
    contentRow(Modifier.padding(horizontal = DefaultPadding, vertical = 6.dp), force = if (selected) palette.accent else null) {
        StationDetailScreen(onSelect, stats, selected, (stats?.listeners ?: 0) > 0, palette, name, slug, onAction)(this, currentComposer, 0)
    }
}

/** A count in a few characters: 950, 3.9k, 1.2m. */
fun formatCount(count: Long): String = when {
    count >= 1_000_000 -> String.format(Locale.ROOT, "%.1fm", count / 1e6)
    count >= 1000 -> String.format(Locale.ROOT, "%.1fk", count / 1e3)
    else -> count.toString()
}
