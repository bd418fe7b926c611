package app.theme;

import app.core.NoResult;
import app.functions.ComposeLambda2;
import app.runtime.ChangeFlags;
import app.runtime.ComposeContext;
import app.text.TextAppearance;
import app.ui.UiModifier;

/**
 * Holds the arguments for one StyledText.render call and replays them each time the lambda is
 * invoked. The second invoke argument is ignored.
 */
public final class ComposableContent implements ComposeLambda2 {
    public final int $changed;
    public final int $default;
    public final TextAppearance style;
    public final String text;

    public ComposableContent(String text, TextAppearance style, long color, UiModifier modifier, int minLines, int maxLines, int $changed, int $default) {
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
    public final UiModifier modifier;
    public final int minLines;
    public final int maxLines;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The lowest bit of the stored change flags is set before ChangeFlags.updated. $default is
        // passed through unchanged.
        StyledText.render(this.text, this.style, this.color, this.modifier, this.minLines, this.maxLines, (ComposeContext) obj, ChangeFlags.updated(this.$changed | 1), this.$default);
        return NoResult.INSTANCE;
    }
}
