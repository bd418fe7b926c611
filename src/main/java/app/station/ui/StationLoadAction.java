package app.station.ui;

import androidx.compose.runtime.SnapshotMutableStateImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import java.util.List;

import app.favicon.StationRepository;
import app.favicon.StationViewModel;
import app.favicon.Tag;
import ui2.StationLoaderKt;
import stream.cliamp.mobile.data.NameCount;
import stream.cliamp.mobile.data.Station;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

// Loads the stations of a tag and switches to the stations page, or launches a station task in the given scope
public final class StationLoadAction implements Function0 {
    public final int kind;
    public final Object target;
    public final Object data;
    public final Object state;

    public StationLoadAction(Object target, Object data, Object state, int kind) {
        this.kind = kind;
        this.target = target;
        this.data = data;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object unit = Unit.INSTANCE;
        Object state = this.state;
        Object data = this.data;
        Object target = this.target;
        // Kind 0 needs a StationViewModel, a NameCount and an SnapshotMutableStateImpl; any other kind needs a
        // scope, a StationRepository and a Station. Other types throw ClassCastException.
        switch (kind) {
            case 0:
                StationViewModel viewModel = (StationViewModel) target;
                // Loading for the tag starts before the page switches to Stations.
                viewModel.loadStations(new Tag(((NameCount) data).name), true);
                ((SnapshotMutableStateImpl) state).setValue(SearchTab.Stations);
                return unit;
            default:
                BuildersKt.launch((CoroutineScope) target, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, StationLoaderKt.removeFavoriteTask((StationRepository) data, (Station) state));
                return unit;
        }
    }
}
