/*
 * Draws a single ⏎ glyph in the palette's faint ink as slot content, and draws nothing when the
 * composer lets it skip.
 */
package app.station.ui;

import androidx.compose.runtime.ComposerImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import app.theme.ColorPalette;
import app.theme.ThemedTextKt;

// The ⏎ glyph at the end of a row
public final class EnterKeyContent implements Function3 {
    public final ColorPalette palette;

    public EnterKeyContent(ColorPalette palette) { this.palette = palette; }

    @Override
    public final Object invoke(Object receiver, Object composer, Object changedHex) {
        ((v.m0_2) receiver).getClass();
        ComposerImpl $composer = (ComposerImpl) composer;
        int $changed = ((Number) changedHex).intValue();
        // A masked value of 16 means the receiver is unchanged and no low bit is set, so the
        // composer may skip the glyph.
        int i = $changed & 0x11;
        if ($composer.shouldExecute(i != 16, $changed & 1)) {
            ThemedTextKt.ThemedText("⏎", app.theme.Typography.bodyLarge, this.palette.inkFaint, null, 0, 0, $composer, 54, 56);
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
