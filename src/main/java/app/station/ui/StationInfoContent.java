/*
 * Draws a station's name and a subtitle line, styled by whether the station is active and playing.
 * The active station's name uses the accent colour and the titleMedium style. When the station is
 * active and playing, the subtitle reads "playing" in accent. Otherwise the subtitle is the
 * station summary in tertiary ink, with "live stream" shown when that text is blank.
 */
package app.station.ui;

import androidx.compose.runtime.ComposerImpl;
import kotlin.text.StringsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import app.theme.ColorPalette;
import app.theme.ThemedTextKt;
import stream.cliamp.mobile.data.Station;

// Station name and subtitle, highlighted for the active station
public final class StationInfoContent implements Function3 {
    public final Station station;
    public final boolean active;
    public final ColorPalette palette;
    public final boolean playing;

    public StationInfoContent(Station station, boolean active, ColorPalette palette, boolean playing) {
        this.station = station;
        this.active = active;
        this.palette = palette;
        this.playing = playing;
    }

    @Override
    public final Object invoke(Object receiver, Object composer, Object changedHex) {
        // Read before the skip check. It colours the name when active and the subtitle when active
        // and playing.
        long accent = this.palette.accent;
        ((v.t_2) receiver).getClass();
        ComposerImpl $composer = (ComposerImpl) composer;
        int $changed = ((Number) changedHex).intValue();
        int i = $changed & 0x11;
        if ($composer.shouldExecute(i != 16, $changed & 1)) {
            ThemedTextKt.ThemedText(this.station.name, this.active ? app.theme.Typography.titleMedium : app.theme.Typography.titleLarge, this.active ? accent : this.palette.ink, null, 1, 0, $composer, 24576, 40);
            long subtitleColor = (this.active && this.playing) ? accent : this.palette.inkTertiary;
            String subtitle = (this.active && this.playing) ? "playing" : this.station.summary();
            // isBlank also catches summaries made only of whitespace. The "playing" text is never
            // blank, so it never reaches this fallback.
            if (StringsKt.isBlank(subtitle)) {
                subtitle = "live stream";
            }
            ThemedTextKt.ThemedText(subtitle, app.theme.Typography.bodyLarge, subtitleColor, null, 1, 0, $composer, 24624, 40);
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
