/*
 * Serves as the click action for one command row. It writes the command's syntax into the input
 * state and adds a trailing space when the command takes an argument, so the user can type it
 * next. Commands without an argument then run at once through CommandPalette.runCommand, which
 * receives the stored callbacks, states and the syntax text. Apart from command, the fields are
 * only forwarded to that call.
 */
package app.station.ui;

import androidx.compose.runtime.SnapshotMutableStateImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import java.util.ArrayList;
import java.util.List;

import app.favicon.StationRepository;
import app.favicon.StationViewModel;

// Picks a command: puts its syntax into the input field and, if it takes no argument, runs it directly
public final class SearchStateUpdate implements Function0 {
    public final Command command;
    /**
     * Written before any command runs, so it already holds the syntax when runCommand is called.
     */
    public final SnapshotMutableStateImpl input;
    public final List commands;
    public final Function2 onPlay;
    public final ArrayList results;
    public final Function0 onClose;
    public final StationViewModel viewModel;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final Function0 onPause;
    public final Function0 onStats;
    public final Function0 onSettings;
    public final SnapshotMutableStateImpl directory;
    public final SnapshotMutableStateImpl tab;
    public final SnapshotMutableStateImpl search;
    public final StationRepository repository;
    public final SnapshotMutableStateImpl error;

    public SearchStateUpdate(Command command, SnapshotMutableStateImpl input, List commands, Function2 onPlay, ArrayList results, Function0 onClose, StationViewModel viewModel, kotlinx.coroutines.CoroutineScope scope, Function0 onPause, Function0 onStats, Function0 onSettings, SnapshotMutableStateImpl directory, SnapshotMutableStateImpl tab, SnapshotMutableStateImpl search, StationRepository repository, SnapshotMutableStateImpl error) {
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
        // For example, syntax /tag with takesArg true becomes "/tag ", while a command with
        // takesArg false is written as its bare syntax.
        this.input.setValue(command.syntax + (command.takesArg ? " " : ""));
        if (!command.takesArg) {
            // The argument order here differs from the constructor's: input comes after
            // repository, and the syntax string comes last.
            CommandPalette.runCommand(this.commands, this.onPlay, this.results, this.onClose, this.viewModel, this.scope, this.onPause, this.onStats, this.onSettings, this.directory, this.tab, this.search, this.repository, this.input, this.error, command.syntax);
        }
        return Unit.INSTANCE;
    }
}
