/*
 * Builds one station row of a lazy list: it reads the station at the given index and works out
 * change bits for the item scope and the index. Unless the composer lets it skip, it hands
 * sheetContent a remembered click handler and three content lambdas. The lambdas show the index,
 * the station body and the station info.
 */
package app.station.ui

import androidx.compose.runtime.SnapshotMutableStateImpl
import androidx.compose.runtime.ComposerImpl
import app.favicon.StationRepository
import app.slider.ui.sheetContent
import app.theme.ColorPalette
import stream.cliamp.mobile.data.Station

/** Lazy-list item content for one station row. */
class StationListItem2(
    val stations: List<Station>,
    val selectedStation: Station?,
    val onSelect: (Any?, Any?) -> Any?,
    val queue: List<Station>,
    val onClose: () -> Any?,
    val colors: ColorPalette,
    val isPlaying: Boolean,
    val scope: kotlinx.coroutines.CoroutineScope,
    val repository: StationRepository,
    val tab: SnapshotMutableStateImpl,
) : (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(
        itemScopeArg: Any?,
        indexArg: Any?,
        composerArg: Any?,
        changedArg: Any?,
    ): Any? {
        val itemScope = itemScopeArg as x.c_2
        val index = (indexArg as Number).toInt()
        val composer = composerArg as ComposerImpl
        val changed = (changedArg as Number).toInt()
        // Bits 6 of changed say whether the caller already knows the item scope's state; if not,
        // the composer is asked and sets 4 for changed or 2 for unchanged. Bits 0x30 do the same
        // for the index, with 32 or 16.
        var dirty = if ((changed and 6) == 0) {
            (if (composer.changed(itemScope)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or if (composer.changed(index)) 32 else 16
        }
        // Mask 0x93 read as 146 means scope unchanged (2), index unchanged (16) and bit 0x80 set,
        // so the first argument turns false; any other pattern, such as a changed index giving 32,
        // makes it true.
        if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
            val station = stations[index]
            composer.startReplaceGroup(1555330879)
            // A row counts as selected when its station id equals the selected station's id.
            val isSelected = selectedStation?.id == station.id
            val verticalPadding = 11f
            // The click handler is remembered until one of its inputs changes.
            val inputsChanged = composer.changed(onSelect) or composer.changed(station) or
                composer.changedInstance(queue) or composer.changed(onClose)
            var clickHandler = composer.rememberedValue()
            if (inputsChanged || clickHandler == i0.o_2.a) {
                clickHandler = ChainedAction(onSelect, station, queue, onClose, 0)
                composer.updateRememberedValue(clickHandler)
            }
            val onClick = clickHandler as () -> Unit
            // The index slot gets selection, play state, colors and the position, so the counter
            // can reflect whether this row is the playing one.
            val indexContent = q0.j_2.d(-392725376, CounterRow(isSelected, colors, isPlaying, index), composer)
            sheetContent(
                androidx.compose.ui.Modifier,
                onClick,
                indexContent,
                q0.j_2.d(1806504169, StationRowContent(colors, scope, repository, station, tab), composer),
                false,
                verticalPadding,
                q0.j_2.d(-1425059052, StationInfoContent(station, isSelected, colors, isPlaying), composer),
            )
            composer.endReplaceGroup()
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
