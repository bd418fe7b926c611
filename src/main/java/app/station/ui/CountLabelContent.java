/*
 * Draws one of three text blocks in a composable slot, chosen by kind: kind 0 shows a NameCount's
 * station count, kind 1 shows its name after a '#', and any other kind shows a Command's syntax
 * over its hint. The data field is cast to match the kind, so a kind must be paired with the right
 * object or the cast throws ClassCastException. Each branch draws nothing when the composer lets
 * it skip.
 */
package app.station.ui;

import androidx.compose.runtime.ComposerImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import app.theme.ColorPalette;
import app.theme.ThemedTextKt;
import stream.cliamp.mobile.data.NameCount;

// Station count / tag name / command headline text
public final class CountLabelContent implements Function3 {
    /**
     * Selects the branch in invoke: 0 and 1 expect a NameCount in data, and every other value
     * expects a Command.
     */
    public final int kind;
    public final Object data;
    public final ColorPalette palette;

    public CountLabelContent(Object data, ColorPalette palette, int kind) {
        this.kind = kind;
        this.data = data;
        this.palette = palette;
    }

    @Override
    public final Object invoke(Object receiver, Object composer, Object changedHex) {
        switch (this.kind) {
            case 0: {
                ((v.m0_2) receiver).getClass();
                ComposerImpl $composer = (ComposerImpl) composer;
                int changed = ((Number) changedHex).intValue();
                // Masking with 0x11 keeps the low flag bit and the receiver's bits. A result of 16
                // means the receiver is reported unchanged, which is the only case where
                // shouldExecute may skip the block.
                int i = changed & 0x11;
                if ($composer.shouldExecute(i != 16, changed & 1)) {
                    // The int count is shown as text, so a stationCount of 12 is drawn as "12" in
                    // faint ink.
                    ThemedTextKt.ThemedText(String.valueOf(((NameCount) this.data).stationCount), app.theme.Typography.bodyMedium, this.palette.inkFaint, null, 0, 0, $composer, 48, 56);
                } else {
                    // No ThemedText call is made on this path, and the composer keeps what it drew
                    // before.
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ((v.t_2) receiver).getClass();
                ComposerImpl $composer = (ComposerImpl) composer;
                int changed = ((Number) changedHex).intValue();
                int i = changed & 0x11;
                if ($composer.shouldExecute(i != 16, changed & 1)) {
                    // A NameCount named jazz is drawn as "#jazz" in the title style and the main
                    // ink.
                    ThemedTextKt.ThemedText("#" + ((NameCount) this.data).name, app.theme.Typography.titleLarge, this.palette.ink, null, 1, 0, $composer, 24624, 40);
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
                    Command command = (Command) this.data;
                    // Commands that take an argument get " …" appended, so a syntax of /tag with
                    // takesArg true reads "/tag …", while a command without an argument shows its
                    // syntax unchanged.
                    ThemedTextKt.ThemedText(command.syntax + (command.takesArg ? " …" : ""), app.theme.Typography.titleLarge, this.palette.ink, null, 1, 0, $composer, 24624, 40);
                    // The hint is drawn as a second text right after the headline, in the tertiary
                    // ink.
                    ThemedTextKt.ThemedText(command.hint, app.theme.Typography.bodyLarge, this.palette.inkTertiary, null, 1, 0, $composer, 24624, 40);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
