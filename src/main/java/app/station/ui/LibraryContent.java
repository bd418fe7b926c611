package app.station.ui;

import app.favicon.DirectoryState;
import app.favicon.StationViewModel;
import app.theme.ColorPalette;
import kotlin.Unit;
import q0.ComposableLambda;
import q3.LazyKeyFactory;
import stream.cliamp.mobile.data.Station;
import ui.LazyItemsSpec;
import ui.ObservableState;
import ui.StateHolder;
import x.LazyListScope;
import y7.ClickAction;
import y7.ComposeLambda2;
import y7.StationCallback;

import java.util.List;

/**
 * Builds the library lazy list for the current tab. Favs and All get the stations section, All and
 * Cliamp the favorites section, All and Directory the directory section. The error slot item is
 * always last.
 */
public final class LibraryContent implements StationCallback {

	public final List stations;
	public final StateHolder filterState;
	public final StationViewModel stationStore;
	public final Station station;
	public final boolean showHeader;
	public final ComposeLambda2 onSelect;
	public final ClickAction onDismiss;
	public final StationCallback onPlay;
	public final ObservableState favorites;
	public final ColorPalette query;
	public final ObservableState cliampStations;
	public final ObservableState directoryStations;
	public final StateHolder directoryState;
	public final ObservableState directoryEntries;

	public LibraryContent(List stations, StateHolder filterState, StationViewModel stationStore, Station station,
			boolean showHeader, ComposeLambda2 onSelect, ClickAction onDismiss, StationCallback onPlay,
			StateHolder favorites, ColorPalette query, StateHolder cliampStations,
			StateHolder directoryStations, StateHolder directoryState, StateHolder directoryEntries) {
		this.stations = stations;
		this.filterState = filterState;
		this.stationStore = stationStore;
		this.station = station;
		this.showHeader = showHeader;
		this.onSelect = onSelect;
		this.onDismiss = onDismiss;
		this.onPlay = onPlay;
		this.favorites = favorites;
		this.query = query;
		this.cliampStations = cliampStations;
		this.directoryStations = directoryStations;
		this.directoryState = directoryState;
		this.directoryEntries = directoryEntries;
	}

	@Override
	public final Object invoke(Object obj) {
		LazyListScope $this$LazyColumn = (LazyListScope) obj;
		$this$LazyColumn.getClass();
		// The tab is read again for each section, so All shows all three sections in this fixed
		// order.
		if ((LibraryTab) this.filterState.getValue() == LibraryTab.Favs
				|| (LibraryTab) this.filterState.getValue() == LibraryTab.All) {
			// With stations empty, Favs still gets the loading slot item, but All adds nothing for
			// this section.
			if (!this.stations.isEmpty()) {
				HeaderContent funArg0 = new HeaderContent(1, this.stations);
				LazyListScope.item($this$LazyColumn, new ComposableLambda(405011735, true, funArg0));
				// The count, key spec and index accessor all wrap the same list, so the row count
				// and the keys stay in step.
				LazyKeyFactory funArg1 = new LazyKeyFactory(26);
				int i = this.stations.size();
				LazyItemsSpec funArg2 = new LazyItemsSpec(7, funArg1, this.stations);
				ListIndexAccessor funArg3 = new ListIndexAccessor(5, this.stations);
				StarredItemContent funArg4 = new StarredItemContent(this.stations, this.stationStore, this.station,
						this.showHeader, this.onSelect, this.stations, this.onDismiss, this.onPlay);
				$this$LazyColumn.items(i, funArg2, funArg3, new ComposableLambda(802480018, true, funArg4));
			} else if ((LibraryTab) this.filterState.getValue() == LibraryTab.Favs) {
				LazyListScope.item($this$LazyColumn, AppScreens.loadingSlot);
			}
		}
		if ((LibraryTab) this.filterState.getValue() == LibraryTab.All
				|| (LibraryTab) this.filterState.getValue() == LibraryTab.Cliamp) {
			RadioListContent funArg11 = new RadioListContent(this.favorites, this.query, this.cliampStations, 2);
			LazyListScope.item($this$LazyColumn, new ComposableLambda(957172667, true, funArg11));
			// Favorites is read once into items, so the count and the rows below use the same
			// snapshot.
			List items = (List) this.favorites.getValue();
			LazyKeyFactory funArg12 = new LazyKeyFactory(27);
			int i2 = items.size();
			LazyItemsSpec funArg22 = new LazyItemsSpec(8, funArg12, items);
			ListIndexAccessor funArg32 = new ListIndexAccessor(6, items);
			StationListItem funArg42 = new StationListItem(items, this.stationStore, this.station, this.showHeader,
					this.stations, this.onSelect, this.favorites, this.onDismiss, this.onPlay);
			$this$LazyColumn.items(i2, funArg22, funArg32, new ComposableLambda(802480018, true, funArg42));
		}
		if (this.filterState.getValue() == LibraryTab.All
				|| (LibraryTab) this.filterState.getValue() == LibraryTab.Directory) {
			RadioListContent funArg13 = new RadioListContent(this.directoryStations, this.query, this.directoryState, 3);
			LazyListScope.item($this$LazyColumn, new ComposableLambda(298106586, true, funArg13));
			// The entries header and the empty slot appear only when directoryEntries is
			// non-empty. The directory station rows follow either way.
			if (!((List) this.directoryEntries.getValue()).isEmpty()) {
				RadioListContent funArg14 = new RadioListContent(this.directoryEntries, this.stationStore,
						this.directoryState, 4);
				LazyListScope.item($this$LazyColumn, new ComposableLambda(-1628101025, true, funArg14));
				LazyListScope.item($this$LazyColumn, AppScreens.emptySlot);
			}
			// Rows come from the stations in the current DirectoryState, not from
			// directoryStations.
			List items2 = ((DirectoryState) this.directoryState.getValue()).stations;
			LazyKeyFactory funArg15 = new LazyKeyFactory(25);
			int i3 = items2.size();
			LazyItemsSpec funArg23 = new LazyItemsSpec(6, funArg15, items2);
			ListIndexAccessor funArg33 = new ListIndexAccessor(4, items2);
			StationItemContent funArg43 = new StationItemContent(items2, this.station, this.showHeader, this.stations,
					this.onSelect, this.directoryState, this.onDismiss, this.onPlay);
			$this$LazyColumn.items(i3, funArg23, funArg33, new ComposableLambda(802480018, true, funArg43));
			// Added after the rows, so the footer closes the directory section.
			DirectoryFooter funArg16 = new DirectoryFooter(this.directoryState, 0);
			LazyListScope.item($this$LazyColumn, new ComposableLambda(-1887335933, true, funArg16));
		}
		// Added whatever the tab, so the list ends with this item even when every section is
		// empty.
		LazyListScope.item($this$LazyColumn, AppScreens.errorSlot);
		return Unit.INSTANCE;
	}
}
