package nowplaying

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.theme.PaletteDefaults
import app.theme.ThemedText
import app.theme.Typography
import stream.cliamp.mobile.data.Station

object NowPlaying {
    /** The widget's layout; so far the station's name and the stream's title (the widget's issue lays it out). */
    @Composable
    fun Content(station: Station?, title: String, playing: Boolean, items: List<*>, dark: Boolean, composer: Composer? = null, changed: Int = 0) {
        val palette = if (dark) PaletteDefaults.darkPalette else PaletteDefaults.lightPalette
        Column {
            ThemedText(station?.name ?: "nothing tuned", Typography.titleMedium, palette.ink)
            if (title.isNotEmpty()) ThemedText(title, Typography.bodyMedium, palette.inkSecondary)
        }
    }
}
