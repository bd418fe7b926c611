package app.station.ui;

import java.util.ArrayList;
import java.util.List;

import app.favicon.StationRepository;
import app.favicon.StationViewModel;

// Picks a command: puts its syntax into the input field and, if it takes no argument, runs it directly
public final class SearchStateUpdate implements y7.a_2 {
    public final Command state;
    public final i0.d1_2 stateValue;
    public final List stations;
    public final y7.p_2 onLoad;
    public final ArrayList items;
    public final y7.a_2 onSelect;
    public final StationViewModel repository;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final y7.a_2 onBack;
    public final y7.a_2 onPlay;
    public final y7.a_2 onStop;
    public final i0.d1_2 selectedStation;
    public final i0.d1_2 loading;
    public final i0.d1_2 error;
    public final StationRepository navigator;
    public final i0.d1_2 query;

    public SearchStateUpdate(Command state, i0.d1_2 stateValue, List stations, y7.p_2 onLoad, ArrayList items, y7.a_2 onSelect, StationViewModel repository, kotlinx.coroutines.CoroutineScope scope, y7.a_2 onBack, y7.a_2 onPlay, y7.a_2 onStop, i0.d1_2 selectedStation, i0.d1_2 loading, i0.d1_2 error, StationRepository navigator, i0.d1_2 query) {
        this.state = state;
        this.stateValue = stateValue;
        this.stations = stations;
        this.onLoad = onLoad;
        this.items = items;
        this.onSelect = onSelect;
        this.repository = repository;
        this.scope = scope;
        this.onBack = onBack;
        this.onPlay = onPlay;
        this.onStop = onStop;
        this.selectedStation = selectedStation;
        this.loading = loading;
        this.error = error;
        this.navigator = navigator;
        this.query = query;
    }

    @Override
    public final Object invoke() {
        Command command = this.state;
        List entries = CommandPalette.entries;
        // Commands that take an argument get a trailing space, so the user can type the argument
        // straight after the syntax.
        this.stateValue.setValue(command.syntax + (command.takesArg ? " " : ""));
        // Only commands without an argument run at once; the others wait for the user to finish
        // typing in the input field.
        if (!command.takesArg) {
            // The command's syntax is passed as the command text, the same string just put into
            // the field.
            CommandPalette.runCommand(this.stations, this.onLoad, this.items, this.onSelect, this.repository, this.scope, this.onBack, this.onPlay, this.onStop, this.selectedStation, this.loading, this.error, this.navigator, this.stateValue, this.query, command.syntax);
        }
        return l7.x_2.a;
    }
}
