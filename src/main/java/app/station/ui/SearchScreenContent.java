package app.station.ui;

import app.favicon.StationRepository;
import app.favicon.StationViewModel;
import kotlin.Unit;
import ui.Composer;
import ui.ComposerKt;
import y7.ClickAction;
import y7.ComposeLambda2;

/**
 * A recomposition wrapper for PlayerScreens.showSearchScreen.
 */
public final class SearchScreenContent implements ComposeLambda2 {

	public final StationViewModel viewModel;
	public final StationRepository repository;
	public final ComposeLambda2 onSelect;
	public final ClickAction onBack;
	public final ClickAction onPause;
	public final ClickAction onStats;
	public final ClickAction onSettings;

	public SearchScreenContent(StationViewModel viewModel, StationRepository repository, ComposeLambda2 onSelect,
			ClickAction onBack, ClickAction onPause, ClickAction onStats, ClickAction onSettings, int changed) {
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
		int $changed2 = ComposerKt.updateChangedFlags(1797121);
		PlayerScreens.showSearchScreen(this.viewModel, this.repository, this.onSelect, this.onBack, this.onPause,
				this.onStats, this.onSettings, $composer, $changed2);
		return Unit.INSTANCE;
	}
}
