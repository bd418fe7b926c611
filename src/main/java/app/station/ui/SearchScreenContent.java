/*
 * Holds every argument of the search screen so that a later invoke, given a composer, composes
 * PlayerScreens.showSearchScreen again with the same view model, repository and callbacks. invoke
 * casts its first argument to Composer and its second to Integer. It then calls getClass on that
 * Integer, so the second argument must be a non-null Integer even though its value is never read.
 * The captured fields are public and final, so each invoke reuses exactly what the constructor
 * received.
 */
package app.station.ui;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import app.favicon.StationRepository;
import app.favicon.StationViewModel;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * A recomposition wrapper for PlayerScreens.showSearchScreen.
 */
public final class SearchScreenContent implements Function2 {

	public final StationViewModel viewModel;
	public final StationRepository repository;
	public final Function2 onSelect;
	public final Function0 onBack;
	public final Function0 onPause;
	public final Function0 onStats;
	public final Function0 onSettings;

	public SearchScreenContent(StationViewModel viewModel, StationRepository repository, Function2 onSelect,
			Function0 onBack, Function0 onPause, Function0 onStats, Function0 onSettings, int changed) {
		this.viewModel = viewModel;
		this.repository = repository;
		this.onSelect = onSelect;
		this.onBack = onBack;
		this.onPause = onPause;
		this.onStats = onStats;
		this.onSettings = onSettings;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		Composer $composer = (Composer) obj;
		((Integer) obj2).getClass();
		// The mask comes from a fixed constant. Neither the caller's changed value nor the
		// constructor's changed value affects it.
		int $changed2 = RecomposeScopeImplKt.updateChangedFlags(1797121);
		// The fields go through in constructor order, followed by the invoking composer and the
		// fixed mask. Every re-invocation therefore composes the screen with the callbacks it was
		// built with.
		PlayerScreens.showSearchScreen(this.viewModel, this.repository, this.onSelect, this.onBack, this.onPause,
				this.onStats, this.onSettings, $composer, $changed2);
		return Unit.INSTANCE;
	}
}
