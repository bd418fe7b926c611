/*
 * Captures a stat item's title, value, modifier, color and flags so that a later invoke with a
 * composer composes AppScreens.showStatItem with them again. The field named modifier holds a
 * TextColors and the one named color holds a ValueStyle; they are passed in that order. Of the two
 * ints the constructor takes, only flags is stored.
 */
package app.station.ui;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import b1.ValueStyle;
import kotlin.Unit;
import u0.TextColors;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * A recomposition wrapper for AppScreens.showStatItem.
 */
public final class StatItemContent implements Function2 {
	
	public final String title;
	public final String value;
	public final TextColors modifier;
	public final ValueStyle color;
	public final int flags;

	public StatItemContent(String title, String value, TextColors modifier, ValueStyle color, int changed, int flags) {
		this.title = title;
		this.value = value;
		this.modifier = modifier;
		this.color = color;
		this.flags = flags;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		// The next line's cast and getClass call make a non-null Integer the only accepted second
		// argument, though its value is not used.
		Composer $composer = (Composer) obj;
		((Integer) obj2).getClass();
		// The mask is always 7, whatever the caller passes. flags goes through unchanged as the
		// last argument.
		int $changed2 = RecomposeScopeImplKt.updateChangedFlags(7);
		AppScreens.showStatItem(this.title, this.value, this.modifier, this.color, $composer, $changed2, this.flags);
		return Unit.INSTANCE;
	}
}
