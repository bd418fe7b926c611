/*
 * Captures the up-next list's repository, player, current station, playing flag and callbacks so
 * that a later invoke with a composer composes AppScreens.showUpNextList again with the same
 * values. The stored flags, not anything the caller passes, feed the change mask. The constructor
 * keeps its int as flags, and invoke only reads it.
 */
package app.station.ui;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import app.artwork.PlaybackController;
import app.favicon.StationRepository;
import kotlin.Unit;
import stream.cliamp.mobile.data.Station;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * A recomposition wrapper that passes the captured arguments to AppScreens.showUpNextList.
 */
public final class UpNextListContent implements Function2 {

	public final StationRepository repository;
	public final PlaybackController playback;
	public final Station station;
	public final boolean isPlaying;
	public final Function2 onAction;
	public final Function0 onClose;
	public final int flags;

	public UpNextListContent(StationRepository repository, PlaybackController playback, Station station,
			boolean isPlaying, Function2 onAction, Function0 onClose, int flags) {
		this.repository = repository;
		this.playback = playback;
		this.station = station;
		this.isPlaying = isPlaying;
		this.onAction = onAction;
		this.onClose = onClose;
		this.flags = flags;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		// The next line unboxes the second argument, so it must be a non-null Integer. Its value
		// is discarded.
		Composer $composer = (Composer) obj;
		((Integer) obj2).intValue();
		// Bit 0 is forced on in the stored flags before conversion, so flags 6 becomes 7. The
		// caller's changed value is unboxed and dropped.
		int $changed2 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
		// Argument order matches the constructor. The composer is the one this invoke received, so
		// the list composes into the caller's composition.
		AppScreens.showUpNextList(this.repository, this.playback, this.station, this.isPlaying,
				this.onAction, this.onClose, $composer, $changed2);
		return Unit.INSTANCE;
	}
}
