package screens

import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.theme.PaletteDefaults
import app.theme.ThemedText
import app.theme.Typography
import stream.cliamp.mobile.data.Station

/** The stats screen's cards (UiLambda kinds 4 and 7 re-run them); so far plain text, the stats screen's issue lays them out. */
object StationCards {
    @Composable
    fun StationCard(station: Station, modifier: Modifier, composer: Composer? = null, changed: Int = 0) {
        ThemedText(station.name, Typography.titleMedium, PaletteDefaults.cornerShapes.current.ink, modifier)
    }

    @Composable
    fun LabelValue(label: String, value: String, composer: Composer? = null, changed: Int = 0) {
        val palette = PaletteDefaults.cornerShapes.current
        Row {
            ThemedText(label, Typography.captionText, palette.inkTertiary)
            ThemedText(value, Typography.bodyLarge, palette.ink)
        }
    }
}
