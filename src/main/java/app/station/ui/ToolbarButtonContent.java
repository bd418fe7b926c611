/*
 * Draws a small leading icon chosen by kind: kind 0 draws the command icon in the accent colour
 * with the value 15 passed to the modifier, and kind 1 draws the tag icon in tertiary ink with 14.
 * Any other kind has no icon and returns normally only when the composer lets it skip.
 */
package app.station.ui;

import androidx.compose.runtime.ComposerImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.slider.ui.AppIcons;
import app.theme.ColorPalette;

// Leading icon of a row, tinted with the accent or the tertiary ink colour
public final class ToolbarButtonContent implements Function2 {
    /**
     * 0 and 1 each pick an icon, and every other value goes to the branch that cannot draw.
     */
    public final int kind;
    public final Object palette;

    public ToolbarButtonContent(Object palette, int kind) { this.kind = kind; this.palette = palette; }

    @Override
    public final Object invoke(Object composer, Object changedHex) {
        // The palette is cast to ColorPalette in both usable kinds, so any other value throws
        // ClassCastException.
        switch (this.kind) {
            case 0: {
                ComposerImpl $composer = (ComposerImpl) composer;
                int $changed = ((Number) changedHex).intValue();
                // A masked value of 2 marks unchanged input and allows the composer to skip the
                // icon.
                if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
                    f0.j_2.b(AppIcons.command, null, androidx.compose.foundation.layout.c_2.k(u0.l_2.a, 15), ((ColorPalette) this.palette).accent, $composer, 438, 0);
                } else $composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 1: {
                ComposerImpl $composer = (ComposerImpl) composer;
                int $changed = ((Number) changedHex).intValue();
                if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
                    f0.j_2.b(AppIcons.tag, null, androidx.compose.foundation.layout.c_2.k(u0.l_2.a, 14), ((ColorPalette) this.palette).inkTertiary, $composer, 438, 0);
                } else $composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            default: {
                ComposerImpl $composer = (ComposerImpl) composer;
                int $changed = ((Number) changedHex).intValue();
                if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
                    // Running this body throws NullPointerException, so this branch completes only
                    // when shouldExecute returns false.
                    throw null;
                }
                $composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
    }
}
