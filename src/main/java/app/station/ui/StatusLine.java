/*
 * Recomposition wrapper for one status line. On invoke it calls PlayerScreens.showStatusLine with
 * the title, colours, bold and enabled flags and click handler captured at construction. The
 * incoming Integer is only cast and null-checked; the mask comes from the stored changed value
 * instead.
 */
package app.station.ui;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import u0.TextColors;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class StatusLine implements Function2 {

	public final String title;
	public final TextColors modifier;
	/**
	 * bold and enabled are forwarded as they are; this class does not combine them with flags.
	 */
	public final boolean bold;
	public final boolean enabled;
	public final Function0 onClick;
	public final int changed;
	public final int flags;

	public StatusLine(String title, TextColors modifier, boolean bold, boolean enabled, Function0 onClick,
			int changed, int flags) {
		this.title = title;
		this.modifier = modifier;
		this.bold = bold;
		this.enabled = enabled;
		this.onClick = onClick;
		this.changed = changed;
		this.flags = flags;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		Composer $composer = (Composer) obj;
		((Integer) obj2).getClass();
		// The changed mask is built from changed with bit 0 set, so 4 gives 5. flags goes
		// through unchanged as the last argument.
		int $changed2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
		PlayerScreens.showStatusLine(this.title, this.modifier, this.bold, this.enabled, this.onClick, $composer, $changed2, this.flags);
		return Unit.INSTANCE;
	}
}
