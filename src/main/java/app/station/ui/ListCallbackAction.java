/*
 * Runs a click action that hands one station and a list of stations to a two-argument callback,
 * then calls onDone, so onDone always runs after the callback. The list's source depends on kind:
 * a fixed ArrayList for kind 0, the stations of a DirectoryState read from snapshot state for kind
 * 1, or a State holding a List for other kinds.
 */
package app.station.ui;

import androidx.compose.runtime.State;
import androidx.compose.runtime.SnapshotMutableStateImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import java.util.ArrayList;
import java.util.List;

import app.favicon.DirectoryState;
import stream.cliamp.mobile.data.Station;

// Passes the station and a station list to the callback, then runs onDone
public final class ListCallbackAction implements Function0 {
    public final int kind;
    public final Function2 callback;
    public final Station station;
    public final Function0 onDone;
    /**
     * Holds the ArrayList itself for kind 0 and a state object for other kinds. invoke casts it by
     * kind.
     */
    public final Object source;

    public ListCallbackAction(Function2 callback, Station station, ArrayList source, Function0 onDone) {
        this.kind = 0;
        this.callback = callback;
        this.station = station;
        this.source = source;
        this.onDone = onDone;
    }

    /**
     * Kind 1 expects source to be an SnapshotMutableStateImpl holding a DirectoryState; any other kind expects an
     * State holding a List.
     */
    public ListCallbackAction(Function2 callback, Station station, Function0 onDone, State source, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.station = station;
        this.onDone = onDone;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                ArrayList arrayList = (ArrayList) this.source;
                this.callback.invoke(this.station, arrayList);
                // If the callback throws, onDone is never reached.
                this.onDone.invoke();
                return Unit.INSTANCE;
            }
            case 1: {
                // The state is read when invoke runs, not when the action is built, so the
                // callback gets the directory's stations as they are at click time.
                List stations = ((DirectoryState) ((SnapshotMutableStateImpl) this.source).getValue()).stations;
                this.callback.invoke(this.station, stations);
                this.onDone.invoke();
                return Unit.INSTANCE;
            }
            default: {
                List st = (List) ((State) this.source).getValue();
                this.callback.invoke(this.station, st);
                this.onDone.invoke();
                return Unit.INSTANCE;
            }
        }
    }
}
