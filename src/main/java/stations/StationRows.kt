package stations

import androidx.compose.runtime.Composer
import app.theme.ColorPalette
import app.theme.ThemedText
import app.theme.Typography
import stream.cliamp.mobile.data.Station

object StationRows {
    /** One of the widget's listed stations, by name, in the accent when it is the current one. */
    @JvmStatic
    fun stationRow(station: Station, highlighted: Boolean, colors: ColorPalette, modifier: v3.x_2, composer: Composer, changed: Int) =
        ThemedText(station.name, Typography.bodyMedium, if (highlighted) colors.accent else colors.ink, modifier)
}
