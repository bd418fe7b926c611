/*
 * Captures the arguments of one PlayerComponents.playerButton call and replays that call with the
 * Composer it is given when invoked.
 */
package player.ui;

import androidx.compose.runtime.Composer;
import app.theme.ColorPalette;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class PlayerButtonLambda implements Function2 {
    public final ColorPalette colors;
    public final String contentDescription;
    public final int drawableId;
    public final float width;
    public final float height;
    public final boolean primary;
    /**
     * The change flags of the captured call, passed back through updateChangedFlags when the call
     * is replayed.
     */
    public final int changedFlags;

    public PlayerButtonLambda(int drawableId, float width, float height, ColorPalette colors, boolean primary, String contentDescription, int changedFlags) {
        this.drawableId = drawableId;
        this.width = width;
        this.height = height;
        this.colors = colors;
        this.primary = primary;
        this.contentDescription = contentDescription;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Only the Composer argument is read; the second argument is not used.
        Composer composer = (Composer) p1;
        // OR-ing in 1 sets the lowest flag bit before updateChangedFlags, e.g. captured flags
        // 221616 become 221617.
        PlayerComponents.playerButton(this.drawableId, this.width, this.height, this.colors, this.primary, this.contentDescription, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
