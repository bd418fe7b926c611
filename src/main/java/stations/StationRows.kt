/*
 * Builds one tappable station row for the widget. The whole station goes into the tap's parameters
 * as JSON, and StationNameLambda draws its name in a colour matching the row's background.
 */
package stations

import androidx.compose.runtime.Composer
import androidx.glance.layout.WidthModifier
import android.support.v4.media.session.MediaActions
import app.actions.ActionItem
import app.actions.ActionRegistration
import app.color.Color
import app.glance.ColorModifier
import app.icons.IconHelpers
import app.launch.ActionTarget
import app.net.NetworkCache
import app.theme.ColorPalette
import player.ui.StationNameLambda
import player.ui.WidgetActionKeys
import stream.cliamp.mobile.data.Station
import stream.cliamp.mobile.widget.TuneAction
import ui.lambda.ComposableLambdas

object StationRows {
    /** One of the widget's listed stations, by its short name, highlighted when current; a tap tunes it through [TuneAction]. */
    @JvmStatic
    fun stationRow(station: Station, highlighted: Boolean, colors: ColorPalette, modifier: WidthModifier, composer: Composer, changed: Int) {
        // Serialising the full station with Station.serializer means the tap carries every field,
        // not just the url, under WidgetActionKeys.STATION_JSON.
        val json = NetworkCache.jsonParser.encodeToString(Station.serializer(), station)
        val tune = MediaActions.of(arrayOf(ActionItem(WidgetActionKeys.STATION_JSON, json)))
        // Highlighted rows put onAccent text over accent, and others put ink over panelRaised; the
        // caller's modifier sets the width.
        IconHelpers.iconBox(
            modifier.then(ColorModifier(Color(if (highlighted) colors.accent else colors.panelRaised)))
                .then(ActionRegistration(ActionTarget(TuneAction::class.java, tune))),
            null,
            ComposableLambdas.composableLambda(
                -1418393446,
                StationNameLambda(station, if (highlighted) colors.onAccent else colors.ink),
                composer,
            ),
            composer,
            0,
            0,
        )
    }
}
