/*
 * Renders a station card as the station's name in the title style, and a label-value pair as a row
 * with a caption label beside a larger body value. Colours are read from LocalPalette when
 * composed, so both follow whatever palette the enclosing theme provides.
 */
package screens

import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.theme.PaletteDefaults
import app.theme.ThemedText
import app.theme.Typography
import stream.cliamp.mobile.data.Station

/** A station's card and a label with its value, as in the stats card's totals (UiLambda kinds 4 and 7 re-run them). */
object StationCards {
    @Composable
    fun StationCard(station: Station, modifier: Modifier, composer: Composer? = null, changed: Int = 0) {
        ThemedText(station.name, Typography.titleMedium, PaletteDefaults.LocalPalette.current.ink, modifier)
    }

    @Composable
    fun LabelValue(label: String, value: String, composer: Composer? = null, changed: Int = 0) {
        val palette = PaletteDefaults.LocalPalette.current
        Row {
            ThemedText(label, Typography.captionText, palette.inkTertiary)
            ThemedText(value, Typography.bodyLarge, palette.ink)
        }
    }
}
