package player.ui;

import java.util.Locale;

import app.color.Color;
import app.color.ColorConstants;
import app.compat.BackgroundModifier;
import app.compat.CompatHelpers;
import app.compat.CompatUtils;
import app.compat.StreamUtils;
import app.glance.ColorModifier;
import app.glance.UpdateAction;
import app.icons.IconHelpers;
import app.theme.ColorPalette;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import ui.Composer;

/**
 * Lays out the label between two thin icon boxes tinted with lineColor.
 */
public final class TimeDisplayLambda implements Function3 {
    public final ColorPalette colors;
    public final long lineColor;
    public final String label;
    public final boolean highlighted;

    public TimeDisplayLambda(long color, String lbl, boolean high, ColorPalette cp) {
        this.lineColor = color;
        this.label = lbl;
        this.highlighted = high;
        this.colors = cp;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        Composer composer = (Composer) p2;

        // Background + Icon
        UpdateAction iconModifier = StreamUtils.sized(new BackgroundModifier(ColorConstants.INSTANCE), 3);
        ColorModifier iconColor = new ColorModifier(new Color(this.lineColor));
        IconHelpers.iconBox(
                iconModifier.then(iconColor),
                null,
                PlayerComponents.timeIconStart,
                composer,
                384,
                2
        );

        // Spacer
        CompatUtils.ObserveState(StreamUtils.spacer(8), composer, 0);

        // Text
        String upperLabel = this.label;
        Locale tostring = Locale.ROOT;
        // Locale.ROOT keeps the uppercasing independent of the device locale, so letters such as
        // "i" map the same everywhere.
        String uppercased = upperLabel.toUpperCase(tostring);

        // highlighted selects inkFaint for the label. Otherwise accent is used.
        long highlightedColor = this.highlighted ? this.colors.inkFaint : this.colors.accent;

        CompatHelpers.text(
                uppercased,
                null,
                PlayerComponents.textStyle(highlightedColor, 10, 400),
                0,
                composer,
                0,
                10
        );

        CompatUtils.ObserveState(StreamUtils.spacer(8), composer, 0);

        // Second Icon
        iconModifier = StreamUtils.sized(new BackgroundModifier(ColorConstants.INSTANCE), 3);
        iconColor = new ColorModifier(new Color(this.lineColor));
        IconHelpers.iconBox(
                iconModifier.then(iconColor),
                null,
                PlayerComponents.timeIconEnd,
                composer,
                384,
                2
        );

        return Unit.INSTANCE;
    }
}
