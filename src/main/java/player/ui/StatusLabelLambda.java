/*
 * Replays one statusLabel call with the label, colors and faint flag it captured.
 */
package player.ui;

import androidx.compose.runtime.Composer;
import app.theme.ColorPalette;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class StatusLabelLambda implements Function2 {
    public final ColorPalette colors;
    public final boolean faint;
    public final String label;

    public StatusLabelLambda(String label, ColorPalette colors, boolean faint, int flags) {
        this.label = label;
        this.colors = colors;
        this.faint = faint;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;

        // Only the Composer argument is read, and the change flags are built from the constant 1
        // through updateChangedFlags rather than from a stored value.
        PlayerComponents.statusLabel(
                this.label,
                this.colors,
                this.faint,
                composer,
                RecomposeScopeImplKt.updateChangedFlags(1)
        );
        return Unit.INSTANCE;
    }
}
