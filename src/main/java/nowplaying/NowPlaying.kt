/*
 * Picks the widget's palette from the dark flag and its layout from the widget's current size. It
 * then hands both, with the station, title, playing flag and items, to PlayerScreenLambda inside a
 * full-width surface filled with the palette's ground colour.
 */
package nowplaying

import androidx.compose.ui.unit.DpSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.glance.LocalSize
import app.color.Color
import app.compat.StreamUtils
import app.compat.SurfaceHelpers
import app.glance.ColorModifier
import app.theme.PaletteDefaults
import player.ui.CliampGlanceWidget
import player.ui.PlayerScreenLambda
import stream.cliamp.mobile.data.Station
import ui.lambda.ComposableLambdas

object NowPlaying {
    /**
     * The widget's layout: the station and its controls, in the dark or light palette. From the
     * medium size on it adds previous / next, the detail and the status line; the large size
     * lists stations.
     */
    @JvmStatic
    @Composable
    fun Content(station: Station?, title: String, playing: Boolean, items: List<*>, dark: Boolean, composer: Composer? = null, changed: Int = 0) {
        val palette = if (dark) PaletteDefaults.darkPalette else PaletteDefaults.lightPalette
        val size = LocalSize.current
        // Width and height are tested separately, so a widget as wide as the medium size but
        // shorter than the large one gets wide true and tall false; the two thresholds combine
        // freely.
        val wide = size.width >= DpSize(CliampGlanceWidget.SIZE_MEDIUM).width
        val tall = size.height >= DpSize(CliampGlanceWidget.SIZE_LARGE).height
        val content = PlayerScreenLambda(wide, playing, palette, tall, station, title, items)
        SurfaceHelpers.surface(
            StreamUtils.fillMaxWidth(app.glance.Modifier).then(ColorModifier(Color(palette.ground))),
            0,
            ComposableLambdas.composableLambda(1710734183, content, currentComposer),
            currentComposer,
            0,
            0,
        )
    }
}
