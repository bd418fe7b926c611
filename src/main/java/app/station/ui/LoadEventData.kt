package app.station.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.slider.ui.sheetContent
import app.theme.ColorPalette
import stream.cliamp.mobile.data.Station

/**
 * A station row of the search results: its number, its name and summary, where it comes from. A tap
 * plays it with all the results as the queue ([onPlay]), then [onDone].
 */
class LoadEventData(
    private val items: List<*>,
    private val onPlay: (Any?, Any?) -> Any?,
    private val results: ArrayList<*>,
    private val onDone: () -> Any?,
    private val palette: ColorPalette,
) : (Any?, Int, Composer, Int) -> Unit {
    override fun invoke(scope: Any?, index: Int, composer: Composer, changed: Int) {
        val station = items[index] as Station
        sheetContent(
            Modifier,
            ListCallbackAction(onPlay, station, results, onDone) as () -> Unit,
            q0.j_2.d(-1, IndexLabelContent(index, palette), composer),
            q0.j_2.d(-2, StationLabelContent(station, palette, 0), composer),
            false,
            11f,
            q0.j_2.d(-3, StationLabelContent(station, palette, 1), composer),
        )
    }
}
