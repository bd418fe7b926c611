/*
 * Renders one row of a lazy list for the item at the given index, drawing one of two layouts
 * chosen by kind. Kind 0 shows a NameCount entry as sheet content with a remembered load action.
 * Every other kind shows a Station row with its stats, a selected flag and remembered select and
 * click actions. Both branches merge the caller's change bits with fresh checks of the scope and
 * index. Both run the body only when needed, inside a replace group, and skip to the group end
 * otherwise.
 */
package app.station.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import app.slider.ui.sheetContent
import app.favicon.StationViewModel
import app.selection.StationSelectLambda
import app.theme.ColorPalette
import stream.cliamp.mobile.data.CliampStats
import stream.cliamp.mobile.data.NameCount
import stream.cliamp.mobile.data.Station
import stream.cliamp.mobile.data.StationStats

/**
 * The types of owner and extra depend on kind: kind 0 expects a StationViewModel and a
 * ColorPalette, and any other kind expects a callback and a State holding the selected slug.
 */
class StationListItemContent2(
    val items: List<*>,
    val owner: Any?,
    val statsState: State<*>,
    val extra: Any?,
    val kind: Int
) : (Any?, Int, Composer, Int) -> Unit {
    override fun invoke(scope: Any?, index: Int, composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                val viewModel = owner as StationViewModel
                val palette = extra as ColorPalette
                // Change bits for the item scope and the index
                var dirty: Int
                // Mask 6 holds the scope's change state. When the caller left it unset, the scope
                // is compared here, giving 4 if it changed and 2 if it is unchanged.
                if ((changed and 6) == 0) {
                    dirty = (if (composer.changed(scope)) 4 else 2) or changed
                } else {
                    dirty = changed
                }
                // Mask 0x30 works the same way for the index, giving 32 if it changed and 16 if it
                // is unchanged.
                if ((changed and 0x30) == 0) {
                    dirty = dirty or if (composer.changed(index)) 32 else 16
                }
                // The body may skip only when the masked bits equal 146, meaning both unchanged
                // bits are set, bit 0x80 is set and bit 1 is clear. For example, with changed 0
                // and nothing changed, dirty is 18, so the body runs.
                if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                    // The index must be within the bounds of items, and the element there must be
                    // a NameCount, or this cast throws.
                    val count = items[index] as NameCount
                    composer.startReplaceGroup(1188891923)
                    val verticalPadding = 10f
                    // changedInstance compares the view model by identity, and changed compares
                    // the count by equality. A change in either, or an empty slot, rebuilds the
                    // load action.
                    val invalid = composer.changedInstance(viewModel) or composer.changed(count)
                    var onClick = composer.rememberedValue()
                    if (invalid || onClick === Composer.Empty) {
                        onClick = StationLoadAction(viewModel, count, statsState, 0)
                        composer.updateRememberedValue(onClick)
                    }
                    sheetContent(
                        androidx.compose.ui.Modifier,
                        onClick as () -> Unit,
                        q0.j_2.d(1217016859, ToolbarButtonContent(palette, 1), composer),
                        q0.j_2.d(1911431314, CountLabelContent(count, palette, 0), composer),
                        false,
                        verticalPadding,
                        q0.j_2.d(-1056972025, CountLabelContent(count, palette, 1), composer),
                    )
                    // This call closes the group opened above, so the two calls must stay paired
                    // on this path.
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
            }

            else -> {
                val callback = owner as (Any?) -> Any?
                val selectedState = extra as State<*>
                var dirty: Int
                if ((changed and 6) == 0) {
                    dirty = (if (composer.changed(scope)) 4 else 2) or changed
                } else {
                    dirty = changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or if (composer.changed(index)) 32 else 16
                }
                if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                    val station = items[index] as Station
                    composer.startReplaceGroup(-567452293)
                    // Reading the state here ties this row to stats updates. A null stats value,
                    // or a slug missing from the map, leaves stats null.
                    val cliampStats = statsState.value as CliampStats?
                    val stats: StationStats? = cliampStats?.stations?.get(station.slug)
                    val name = station.name
                    val slug = station.slug
                    // A null selection never matches a station whose slug is not null.
                    val isSelected = (selectedState.value as String?) == station.slug
                    val stationChanged = composer.changed(station)
                    var onSelect = composer.rememberedValue()
                    val empty = Composer.Empty
                    // The select action is rebuilt only when the station changes; the selected
                    // State object itself is not compared.
                    if (stationChanged || onSelect === empty) {
                        onSelect = StationSelectLambda(station, selectedState)
                        composer.updateRememberedValue(onSelect)
                    }
                    val invalid = composer.changed(callback) or composer.changed(station)
                    // Remembered slots are read in call order, so both remember steps must keep
                    // this order and both must run every time the body executes.
                    var onAction = composer.rememberedValue()
                    if (invalid || onAction === empty) {
                        onAction = StationClickAction(callback, station, 3)
                        composer.updateRememberedValue(onAction)
                    }
                    showStationRow(
                        name,
                        slug,
                        stats,
                        isSelected,
                        onSelect as () -> Unit,
                        onAction as () -> Unit,
                        composer,
                        0
                    )
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
