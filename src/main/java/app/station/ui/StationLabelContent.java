/*
 * Draws station text in two layouts chosen by kind. Kind 0 shows a short lowercase badge, and any
 * other kind shows the station name above its summary. The badge shows a fixed label in accent
 * colour for the one source kind checked in the code, and the country code in faint ink for all
 * others. Both branches skip their body when the composer reports the receiver unchanged.
 */
package app.station.ui;

import androidx.compose.runtime.ComposerImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import java.util.Locale;

import app.favicon.SourceKind;
import app.theme.ColorPalette;
import app.theme.ThemedTextKt;
import stream.cliamp.mobile.data.Station;

// Station source/country badge / station name + subtitle
public final class StationLabelContent implements Function3 {
    /**
     * 0 selects the badge, and every other value selects the name-and-summary layout.
     */
    public final int kind;
    public final Station station;
    public final ColorPalette palette;

    public StationLabelContent(Station station, ColorPalette palette, int kind) {
        this.kind = kind;
        this.station = station;
        this.palette = palette;
    }

    @Override
    public final Object invoke(Object receiver, Object composer, Object changedHex) {
        switch (this.kind) {
            case 0: {
                Station station = this.station;
                SourceKind source = station.source;
                ((v.m0_2) receiver).getClass();
                ComposerImpl $composer = (ComposerImpl) composer;
                int changed = ((Number) changedHex).intValue();
                int i = changed & 0x11;
                if ($composer.shouldExecute(i != 16, changed & 1)) {
                    SourceKind cliamp = SourceKind.Cliamp;
                    String label = source == cliamp ? "cliamp" : station.countryCode.toLowerCase(Locale.ROOT);
                    // This reads station.source again rather than the local source, but both come
                    // from the same field.
                    ThemedTextKt.ThemedText(label, app.theme.Typography.bodyMedium, station.source == cliamp ? this.palette.accent : this.palette.inkFaint, null, 0, 0, $composer, 48, 56);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                ((v.t_2) receiver).getClass();
                ComposerImpl $composer = (ComposerImpl) composer;
                int changed = ((Number) changedHex).intValue();
                int i = changed & 0x11;
                if ($composer.shouldExecute(i != 16, changed & 1)) {
                    Station station = this.station;
                    ThemedTextKt.ThemedText(station.name, app.theme.Typography.titleLarge, this.palette.ink, null, 1, 0, $composer, 24624, 40);
                    // There is no blank fallback here, so an empty summary draws an empty line.
                    ThemedTextKt.ThemedText(station.summary(), app.theme.Typography.bodyLarge, this.palette.inkTertiary, null, 1, 0, $composer, 24624, 40);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
