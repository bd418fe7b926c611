/*
 * Supplies the icon drawn inside a player button: the stored drawable, sized width by height and
 * tinted with the stored colour, drawn into the composer it is handed.
 */
package player.ui;

import androidx.compose.runtime.Composer;
import app.color.Color;
import app.compat.StreamUtils;
import app.glance.ColorTint;
import app.glance.ImageResource;
import app.glance.PainterSpec;
import app.icons.IconHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
/**
 * Draws a button's drawable tinted with colorValue, in a box of the given width and height.
 */
public final class ButtonIconLambda implements Function2 {
    public final int drawableId;
    public final float width;
    public final float height;
    public final long colorValue;

    public ButtonIconLambda(float width, float height, int drawableId, long colorValue) {
        this.drawableId = drawableId;
        this.width = width;
        this.height = height;
        this.colorValue = colorValue;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // The second argument must be a non-null Integer, since unboxing null throws. For flags 2
        // the test below gets false and low bit 0; for flags 1 it gets true and low bit 1.
        int intValue = (Integer) p2;

        // The low two bits of the flags feed shouldExecute. When it returns false, drawing is skipped
        // and only the current group is skipped.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            IconHelpers.painterIcon(new ImageResource(this.drawableId), StreamUtils.sized(StreamUtils.spacer(this.width), this.height), 0, new PainterSpec(new ColorTint(new Color(this.colorValue))), composer, 32816);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
