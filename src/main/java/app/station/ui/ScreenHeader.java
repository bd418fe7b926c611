package app.station.ui;

import b1.ValueStyle;
import kotlin.Unit;
import u0.TextColors;
import ui.Composer;
import ui.ComposerKt;
import y7.ComposeLambda2;

/**
 * A recomposition wrapper for AppScreens.showStatItem.
 */
public final class ScreenHeader implements ComposeLambda2 {
	
	public final String title;
	public final String value;
	public final TextColors colors;
	public final ValueStyle icon;
	public final int flags;

	public ScreenHeader(String title, String value, TextColors colors, ValueStyle icon, int itemCount, int flags) {
		this.title = title;
		this.value = value;
		this.colors = colors;
		this.icon = icon;
		this.flags = flags;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		Composer $composer = (Composer) obj;
		((Integer) obj2).getClass();
		// The mask is always 7, whatever the caller passes. flags goes through unchanged as the
		// last argument.
		int $changed2 = ComposerKt.updateChangedFlags(7);
		AppScreens.showStatItem(this.title, this.value, this.colors, this.icon, $composer, $changed2, this.flags);
		return Unit.INSTANCE;
	}
}
