/*
 * Builds a LazyColumn for a tab-driven station list in this order: an optional empty-state item, a
 * section item, one row per station and a footer. The section item and every row receive the same
 * tab state holder, coroutine scope and repository.
 */
package app.station.ui;

import androidx.compose.runtime.SnapshotMutableStateImpl;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import app.favicon.StationRepository;
import app.theme.ColorPalette;
import app.dispatch2.LambdaSwitch;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import lambdas.ScreenLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import stream.cliamp.mobile.data.Station;
import ui.LazyItemsSpec;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import ui2.ContentLambdaKt;
import x.LazyListScope;

import java.util.List;

public final class ListSection implements Function1 {

	public final List items;
	public final ColorPalette palette;
	public final MutableState tab;
	public final CoroutineScope scope;
	public final StationRepository repository;
	public final State history;
	public final Station station;
	public final Function2 onPlay;
	public final Function0 onClose;
	public final boolean isPlaying;

	public ListSection(List items, ColorPalette palette, MutableState tab, CoroutineScope scope,
			StationRepository repository, State history, Station station, Function2 onPlay,
			Function0 onClose, boolean isPlaying) {
		this.items = items;
		this.palette = palette;
		this.tab = tab;
		this.scope = scope;
		this.repository = repository;
		this.history = history;
		this.station = station;
		this.onPlay = onPlay;
		this.onClose = onClose;
		this.isPlaying = isPlaying;
	}

	@Override
	public final Object invoke(Object obj) {
		LazyListScope $this$LazyColumn = (LazyListScope) obj;
		$this$LazyColumn.getClass();
		// Only an empty list gets this item, and it comes before the section item. No items give
		// three entries (this one, the section and the footer), while three items give five.
		if (this.items.isEmpty()) {
			ScreenLambda funArg0 = new ScreenLambda(3, this.palette, this.tab);
			LazyListScope.item($this$LazyColumn, new ComposableLambdaImpl(-2119413750, true, funArg0));
		}
		// The section item is a ready Function1 from stationSectionItem and is not wrapped in a
		// ComposableLambdaImpl here.
		Function1 funArg1 = ContentLambdaKt.stationSectionItem(this.items, this.tab, this.palette, this.scope,
				this.repository, this.history);
		LazyListScope.item($this$LazyColumn, funArg1);
		// Keys here come from a selector built on the tab, unlike the other lists, which use
		// a LazyKeyFactory.
		LambdaSwitch funArg2 = new LambdaSwitch(this.tab, 12);
		int i = this.items.size();
		LazyItemsSpec funArg3 = new LazyItemsSpec(5, funArg2, this.items);
		ListIndexAccessor funArg4 = new ListIndexAccessor(3, this.items);
		// items is passed twice: once as the rows' source and once as a second list argument. tab
		// must be a SnapshotMutableStateImpl at run time, or this cast throws ClassCastException.
		StationListItem2 funArg5 = new StationListItem2(this.items, this.station, this.onPlay, this.items, this.onClose,
				this.palette, this.isPlaying, this.scope, this.repository, (SnapshotMutableStateImpl) this.tab);
		$this$LazyColumn.items(i, funArg3, funArg4, new ComposableLambdaImpl(2039820996, true, funArg5));
		LazyListScope.item($this$LazyColumn, AppScreens.footerSlot);
		return Unit.INSTANCE;
	}
}
