/*
 * Lays out one option of a choice as a row: the selection box drawn in the current palette, then
 * the caller's content. The two are spaced 8 dp apart and centred vertically.
 */
package theme

import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp
import app.station.ui.SelectableItem
import app.theme.PaletteDefaults

object Widgets {
    /**
     * One option of a few: its box (SelectableItem variant 0), filled when [selected] and checked
     * when [enabled], before [content]. Called in the compiled form (composer and change flags last).
     */
    @JvmStatic
    fun optionRow(selected: Boolean, enabled: Boolean, content: ComposableLambdaImpl, composer: Composer, changed: Int) {
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
            // The palette comes from the composition local that the theme wrapper provides, so the
            // box follows whichever palette surrounds it.
            SelectableItem(selected, PaletteDefaults.LocalPalette.current, enabled)(composer, 0)
            content(composer, 0)
        }
    }
}
