package app.theme;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.text.TextAppearance;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Holds the arguments for one ThemedText call and replays them each time the lambda is
 * invoked. The second invoke argument is ignored.
 */
public final class ComposableContent implements Function2 {
    public final int $changed;
    public final int $default;
    public final TextAppearance style;
    public final String text;

    public ComposableContent(String text, TextAppearance style, long color, Modifier modifier, int minLines, int maxLines, int $changed, int $default) {
        this.text = text;
        this.style = style;
        this.color = color;
        this.modifier = modifier;
        this.minLines = minLines;
        this.maxLines = maxLines;
        this.$changed = $changed;
        this.$default = $default;
    }

    public final long color;
    public final Modifier modifier;
    public final int minLines;
    public final int maxLines;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The lowest bit of the stored change flags is set before updateChangedFlags. $default is
        // passed through unchanged.
        ThemedTextKt.ThemedText(this.text, this.style, this.color, this.modifier, this.minLines, this.maxLines, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), this.$default);
        return Unit.INSTANCE;
    }
}
