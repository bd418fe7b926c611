/*
 * Draws a station's name as a short lowercase label, unless the composer says the group can be
 * skipped.
 */
package player.ui;

import androidx.compose.runtime.Composer;
import java.util.Locale;

import app.compat.CompatHelpers;
import kotlin.text.StringsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import stream.cliamp.mobile.data.Station;
public final class StationNameLambda implements Function2 {
    public final Station station;
    /**
     * Packed color value passed to textStyle for the label.
     */
    public final long textColor;

    public StationNameLambda(Station station, long textColor) {
        this.station = station;
        this.textColor = textColor;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int intValue = (Integer) p2;

        // When shouldExecute returns false, drawing is skipped for this group.
        if (!composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }

        // Locale.ROOT keeps lowercasing the same whatever language the device uses.
        String text = this.station.name.toLowerCase(Locale.ROOT);
        // At most 9 characters are kept, so "Jazz Radio FM" becomes "jazz radi", while shorter
        // names pass whole.
        CompatHelpers.text(
                StringsKt.take(text, 9),
                null,
                PlayerComponents.textStyle(this.textColor, 10, 400),
                1,
                composer,
                3072,
                2
        );

        return Unit.INSTANCE;
    }
}
