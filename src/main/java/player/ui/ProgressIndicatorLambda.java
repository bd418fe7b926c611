package player.ui;

import app.color.Color;
import app.compat.StreamUtils;
import app.glance.ColorTint;
import app.glance.ImageResource;
import app.glance.PainterSpec;
import app.icons.IconHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import ui.Composer;

/**
 * Draws an icon tinted with colorValue, inside a spaced box of the given height.
 */
public final class ProgressIndicatorLambda implements Function2 {
    public final int size;
    public final float spacing;
    public final float height;
    public final long colorValue;

    public ProgressIndicatorLambda(float spacing, float height, int size, long colorValue) {
        this.size = size;
        this.spacing = spacing;
        this.height = height;
        this.colorValue = colorValue;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Object o;
        Composer composer = (Composer) p1;
        int intValue = (Integer) p2;

        // The low two bits of the flags feed canSkip. When it returns false, drawing is skipped
        // and only the current group is skipped.
        if (composer.canSkip(intValue & 1, (intValue & 3) != 2)) {
            o = new ImageResource(this.size);
            IconHelpers.painterIcon((ImageResource) o, StreamUtils.sized(StreamUtils.spacer(this.spacing), this.height), 0, new PainterSpec(new ColorTint(new Color(this.colorValue))), composer, 32816);
        } else {
            composer.skipCurrentGroup();
        }
        return Unit.INSTANCE;
    }
}
