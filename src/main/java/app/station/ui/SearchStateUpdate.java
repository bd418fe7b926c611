package app.station.ui;

import java.util.ArrayList;
import java.util.List;

import app.favicon.StationRepository;
import app.favicon.StationViewModel;

// Picks a command: puts its syntax into the input field and, if it takes no argument, runs it directly
public final class SearchStateUpdate implements y7.a_2 {
    public final Command command;
    public final i0.d1_2 input;
    public final List commands;
    public final y7.p_2 onPlay;
    public final ArrayList results;
    public final y7.a_2 onClose;
    public final StationViewModel viewModel;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final y7.a_2 onPause;
    public final y7.a_2 onStats;
    public final y7.a_2 onSettings;
    public final i0.d1_2 directory;
    public final i0.d1_2 tab;
    public final i0.d1_2 search;
    public final StationRepository repository;
    public final i0.d1_2 error;

    public SearchStateUpdate(Command command, i0.d1_2 input, List commands, y7.p_2 onPlay, ArrayList results, y7.a_2 onClose, StationViewModel viewModel, kotlinx.coroutines.CoroutineScope scope, y7.a_2 onPause, y7.a_2 onStats, y7.a_2 onSettings, i0.d1_2 directory, i0.d1_2 tab, i0.d1_2 search, StationRepository repository, i0.d1_2 error) {
        this.command = command;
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
        Command command = this.command;
        // Commands that take an argument get a trailing space, so the user can type the argument
        // straight after the syntax.
        this.input.setValue(command.syntax + (command.takesArg ? " " : ""));
        // Only commands without an argument run at once; the others wait for the user to finish
        // typing in the input field.
        if (!command.takesArg) {
            // The command's syntax is passed as the command text, the same string just put into
            // the field.
            CommandPalette.runCommand(this.commands, this.onPlay, this.results, this.onClose, this.viewModel, this.scope, this.onPause, this.onStats, this.onSettings, this.directory, this.tab, this.search, this.repository, this.input, this.error, command.syntax);
        }
        return l7.x_2.a;
    }
}
