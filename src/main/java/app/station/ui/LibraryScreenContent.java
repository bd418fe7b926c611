/*
 * Renders the library screen from arguments captured at construction, so each recomposition
 * redraws with the same view model, repository, station, playing flag, list and callbacks.
 */
package app.station.ui;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import app.favicon.StationRepository;
import app.favicon.StationViewModel;
import kotlin.Unit;
import stream.cliamp.mobile.data.Station;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

/**
 * A recomposition wrapper that passes the captured arguments unchanged to
 * AppScreens.showLibraryScreen.
 */
public final class LibraryScreenContent implements Function2 {

	/**
	 * viewModel and repository are forwarded as separate arguments; this wrapper derives neither
	 * from the other.
	 */
	public final StationViewModel viewModel;
	public final StationRepository repository;
	public final Station station;
	/**
	 * Stored as a value, so this wrapper forwards the playing flag as it was when the wrapper was
	 * built.
	 */
	public final boolean isPlaying;
	public final List stations;
	public final Function2 onSelect;
	public final Function1 onStarToggle;
	public final Function0 onBack;
	public final Function0 onStats;
	public final Function0 onSettings;

	public LibraryScreenContent(StationViewModel viewModel, StationRepository repository, Station station,
			boolean isPlaying, List stations, Function2 onSelect, Function1 onStarToggle,
			Function0 onBack, Function0 onStats, Function0 onSettings, int changed) {
		this.viewModel = viewModel;
		this.repository = repository;
		this.station = station;
		this.isPlaying = isPlaying;
		this.stations = stations;
		this.onSelect = onSelect;
		this.onStarToggle = onStarToggle;
		this.onBack = onBack;
		this.onStats = onStats;
		this.onSettings = onSettings;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		Composer $composer = (Composer) obj;
		((Integer) obj2).getClass();
		// The second invoke argument is only cast to Integer and null-checked by getClass. The
		// mask handed on comes from a fixed constant, so it is the same on every call.
		int $changed2 = RecomposeScopeImplKt.updateChangedFlags(918552577);
		AppScreens.showLibraryScreen(this.viewModel, this.repository, this.station, this.isPlaying, this.stations,
				this.onSelect, this.onStarToggle, this.onBack, this.onStats, this.onSettings, $composer, $changed2);
		return Unit.INSTANCE;
	}
}
