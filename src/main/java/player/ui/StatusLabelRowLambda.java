/*
 * Draws one status row in a fixed order: a line box, an 8-unit gap, the uppercased label, another
 * 8-unit gap and a second line box. Line boxes take lineColor, which statusLabel sets to the
 * palette's hairline, while the label's colour comes from colors. For label "live" with faint
 * false, the row shows "LIVE" in accent at size 10, weight 400.
 */
package player.ui;

import androidx.compose.runtime.Composer;
import java.util.Locale;

import app.color.Color;
import app.color.ColorConstants;
import app.compat.BackgroundModifier;
import app.compat.CompatHelpers;
import app.compat.CompatUtils;
import app.compat.StreamUtils;
import app.glance.ColorModifier;
import androidx.glance.GlanceModifier;
import app.icons.IconHelpers;
import app.theme.ColorPalette;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
/**
 * Lays out the label between two thin line boxes tinted with lineColor.
 */
public final class StatusLabelRowLambda implements Function3 {
    public final ColorPalette colors;
    public final long lineColor;
    public final String label;
    public final boolean faint;

    public StatusLabelRowLambda(long lineColor, String label, boolean faint, ColorPalette colors) {
        this.lineColor = lineColor;
        this.label = label;
        this.faint = faint;
        this.colors = colors;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // Only the second argument is used, and it must be a Composer or the cast throws; the
        // first and third are ignored.
        Composer composer = (Composer) p2;

        // First line
        GlanceModifier lineModifier = StreamUtils.sized(new BackgroundModifier(ColorConstants.INSTANCE), 3);
        ColorModifier lineFill = new ColorModifier(new Color(this.lineColor));
        // Both line boxes are built the same way, sized 3 through StreamUtils.sized with lineColor
        // laid over the base background; only their content lambdas differ.
        IconHelpers.iconBox(
                lineModifier.then(lineFill),
                null,
                PlayerComponents.statusLineStart,
                composer,
                384,
                2
        );

        // Spacer
        CompatUtils.Spacer(StreamUtils.spacer(8), composer, 0);

        // Text
        // Locale.ROOT keeps the uppercasing independent of the device locale, so letters such as
        // "i" map the same everywhere.
        String uppercased = this.label.toUpperCase(Locale.ROOT);

        // faint selects inkFaint for the label. Otherwise accent is used.
        long labelColor = this.faint ? this.colors.inkFaint : this.colors.accent;

        CompatHelpers.text(
                uppercased,
                null,
                PlayerComponents.textStyle(labelColor, 10, 400),
                0,
                composer,
                0,
                10
        );

        CompatUtils.Spacer(StreamUtils.spacer(8), composer, 0);

        // Second line
        lineModifier = StreamUtils.sized(new BackgroundModifier(ColorConstants.INSTANCE), 3);
        lineFill = new ColorModifier(new Color(this.lineColor));
        IconHelpers.iconBox(
                lineModifier.then(lineFill),
                null,
                PlayerComponents.statusLineEnd,
                composer,
                384,
                2
        );

        return Unit.INSTANCE;
    }
}
