package app.station.ui;

import app.artwork.PlaybackController;
import app.favicon.StationRepository;
import kotlin.Unit;
import stream.cliamp.mobile.data.Station;
import ui.Composer;
import ui.ComposerKt;
import y7.ClickAction;
import y7.ComposeLambda2;

/**
 * A recomposition wrapper that passes the captured arguments to AppScreens.showUpNextList.
 */
public final class PlayerControlsContent implements ComposeLambda2 {

	public final StationRepository stationFilter;
	public final PlaybackController playback;
	public final Station station;
	public final boolean isPlaying;
	public final ComposeLambda2 onAction;
	public final ClickAction onToggle;
	public final int flags;

	public PlayerControlsContent(StationRepository stationFilter, PlaybackController playback, Station station,
			boolean isPlaying, ComposeLambda2 onAction, ClickAction onToggle, int flags) {
		this.stationFilter = stationFilter;
		this.playback = playback;
		this.station = station;
		this.isPlaying = isPlaying;
		this.onAction = onAction;
		this.onToggle = onToggle;
		this.flags = flags;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		Composer $composer = (Composer) obj;
		((Integer) obj2).intValue();
		// Bit 0 is forced on in the stored flags before conversion, so flags 6 becomes 7. The
		// caller's changed value is unboxed and dropped.
		int $changed2 = ComposerKt.updateChangedFlags(this.flags | 1);
		AppScreens.showUpNextList(this.stationFilter, this.playback, this.station, this.isPlaying,
				this.onAction, this.onToggle, $composer, $changed2);
		return Unit.INSTANCE;
	}
}
