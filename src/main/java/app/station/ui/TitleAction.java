package app.station.ui;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import app.favicon.StationRepository;
import app.favicon.StationViewModel;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import java.util.ArrayList;
import java.util.List;

/**
 * A click action (Enter in the search field) that runs the typed line as a command, with the captured lists, callbacks and states.
 */
public final class TitleAction implements Function0 {

	public final MutableState input;
	public final List commands;
	public final Function2 onPlay;
	public final ArrayList results;
	public final Function0 onClose;
	public final StationViewModel viewModel;
	public final CoroutineScope scope;
	public final Function0 onPause;
	public final Function0 onStats;
	public final Function0 onSettings;
	public final State directory;
	public final MutableState tab;
	public final MutableState search;
	public final StationRepository repository;
	public final MutableState error;

	public TitleAction(MutableState input, List commands, Function2 onPlay, ArrayList results,
			Function0 onClose, StationViewModel viewModel, CoroutineScope scope, Function0 onPause,
			Function0 onStats, Function0 onSettings, State directory, MutableState tab,
			MutableState search, StationRepository repository, MutableState error) {
		this.input = input;
		this.commands = commands;
		this.onPlay = onPlay;
		this.results = results;
		this.onClose = onClose;
		this.viewModel = viewModel;
		this.scope = scope;
		this.onPause = onPause;
		this.onStats = onStats;
		this.onSettings = onSettings;
		this.directory = directory;
		this.tab = tab;
		this.search = search;
		this.repository = repository;
		this.error = error;
	}

	@Override
	public final Object invoke() {
		// The line is read when the click happens, not at construction, so the command gets the
		// current value. The input itself is also passed along so the command can read or update
		// it.
		String line = (String) this.input.getValue();
		CommandPalette.runCommand(this.commands, this.onPlay, this.results, this.onClose,
				this.viewModel, this.scope, this.onPause, this.onStats, this.onSettings, this.directory,
				this.tab, this.search, this.repository, this.input, this.error,
				line);
		return Unit.INSTANCE;
	}
}
