package app.station.ui;

import app.favicon.StationRepository;
import app.favicon.StationViewModel;
import j8.ScopeHolder;
import kotlin.Unit;
import ui.StateHolder;
import y7.ClickAction;
import y7.ComposeLambda2;

import java.util.ArrayList;
import java.util.List;

/**
 * A click action (Enter in the search field) that runs the typed line as a command, with the captured lists, callbacks and states.
 */
public final class TitleAction implements ClickAction {

	public final StateHolder titleState;
	public final List stations;
	public final ComposeLambda2 onPlay;
	public final ArrayList starredStations;
	public final ClickAction onSelect;
	public final StationViewModel viewModel;
	public final ScopeHolder scope;
	public final ClickAction onRefresh;
	public final ClickAction onOpen;
	public final ClickAction onCancel;
	public final StateHolder searchText;
	public final StateHolder tabState;
	public final StateHolder selectedState;
	public final StationRepository repository;
	public final StateHolder queryState;

	public TitleAction(StateHolder titleState, List stations, ComposeLambda2 onPlay, ArrayList starredStations,
			ClickAction onSelect, StationViewModel viewModel, ScopeHolder scope, ClickAction onRefresh,
			ClickAction onOpen, ClickAction onCancel, StateHolder searchText, StateHolder tabState,
			StateHolder selectedState, StationRepository repository, StateHolder queryState) {
		this.titleState = titleState;
		this.stations = stations;
		this.onPlay = onPlay;
		this.starredStations = starredStations;
		this.onSelect = onSelect;
		this.viewModel = viewModel;
		this.scope = scope;
		this.onRefresh = onRefresh;
		this.onOpen = onOpen;
		this.onCancel = onCancel;
		this.searchText = searchText;
		this.tabState = tabState;
		this.selectedState = selectedState;
		this.repository = repository;
		this.queryState = queryState;
	}

	@Override
	public final Object invoke() {
		// The title is read when the click happens, not at construction, so the command gets the
		// current value. titleState itself is also passed along so the command can read or update
		// it.
		String value = (String) this.titleState.getValue();
		CommandPalette.runCommand(this.stations, this.onPlay, this.starredStations, this.onSelect,
				this.viewModel, this.scope, this.onRefresh, this.onOpen, this.onCancel, this.searchText,
				this.tabState, this.selectedState, this.repository, this.titleState, this.queryState,
				value);
		return Unit.INSTANCE;
	}
}
