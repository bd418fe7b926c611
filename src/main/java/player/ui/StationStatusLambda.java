/*
 * Writes the station name in bold size-16 ink text and, when showDetails is set, a size-11
 * tertiary line below it. Each line falls back to fixed text when its source is missing. The name
 * is replaced only when the station or its name is null. The detail line is also replaced when its
 * text is blank.
 */
package player.ui;

import androidx.compose.runtime.Composer;
import app.compat.CompatHelpers;
import kotlin.text.StringsKt;
import app.theme.ColorPalette;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import stream.cliamp.mobile.data.Station;
public final class StationStatusLambda implements Function3 {
    public final ColorPalette colors;
    public final Station station;
    public final String statusText;
    public final boolean showDetails;

    public StationStatusLambda(Station station, ColorPalette colors, boolean showDetails, String statusText) {
        this.station = station;
        this.colors = colors;
        this.showDetails = showDetails;
        this.statusText = statusText;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        Composer composer = (Composer) p2;
        String name;

        // Status Text logic
        Station station = this.station;
        // A null station or a null name gives "nothing tuned"; a blank name is kept, unlike in the
        // detail line.
        if (station == null || (name = station.name) == null) {
            name = "nothing tuned";
        }
        CompatHelpers.text(name, null, PlayerComponents.textStyle(this.colors.ink, 16, 700), 1, composer, 3072, 2);

        // Detail text
        if (showDetails) {
            composer.startReplaceGroup(-150519252);
            // Fallback order: the given statusText if it is not blank, else the station's summary
            // if that is not blank, else "live stream"; with no station, "pick a station". E.g.
            // statusText "  " with a null summary gives "live stream".
            String statusText = this.statusText;

            if (statusText == null || StringsKt.isBlank(statusText)) {
                if (station != null) {
                    statusText = station.summary();
                    if (statusText == null || StringsKt.isBlank(statusText)) {
                        statusText = "live stream";
                    }
                } else {
                    statusText = "pick a station";
                }
            }

            // Drawn in tertiary ink at size 11 and weight 400, so it is quieter than the bold name
            // above.
            CompatHelpers.text(statusText, null, PlayerComponents.textStyle(this.colors.inkTertiary, 11, 400), 1, composer, 3072, 2);
            composer.endReplaceGroup();
        } else {
            // An empty group with its own key stands in for the detail line when showDetails is
            // false.
            composer.startReplaceGroup(-150245367);
            composer.endReplaceGroup();
        }

        return Unit.INSTANCE;
    }
}
