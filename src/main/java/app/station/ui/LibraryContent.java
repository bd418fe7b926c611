/*
 * Fills a LazyColumn with up to three station sections, chosen by the current library tab. Each
 * section is a header item followed by one row per station, built from a key spec, an index
 * accessor and a row lambda. The tab is read through filterState.getValue() at each check rather
 * than once. Rows share the same selection, dismiss and star callbacks, plus the playing station
 * and flag captured at construction.
 */
package app.station.ui;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import app.favicon.DirectoryState;
import app.favicon.StationViewModel;
import app.theme.ColorPalette;
import kotlin.Unit;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import q3.LazyKeyFactory;
import stream.cliamp.mobile.data.Station;
import ui.LazyItemsSpec;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import x.LazyListScope;

import java.util.List;

/**
 * Builds the library lazy list for the current tab. Favs and All get the stations section, All and
 * Cliamp the cliamp stations section, All and Directory the directory section. The library end
 * slot item is always last.
 */
public final class LibraryContent implements Function1 {

	/**
	 * In the Favs and All section these stations are both the rows and the extra list handed to
	 * every row. In the cliamp and directory sections they are passed to each row alongside that
	 * section's own items.
	 */
	public final List stations;
	public final MutableState filterState;
	public final StationViewModel viewModel;
	public final Station station;
	/**
	 * Captured as a plain value at construction, so every row built by this instance gets the same
	 * flag.
	 */
	public final boolean isPlaying;
	public final Function2 onSelect;
	public final Function0 onDismiss;
	public final Function1 onStarToggle;
	public final State cliampStations;
	public final ColorPalette palette;
	public final State cliampStats;
	public final State directoryStats;
	public final State directoryState;
	public final State tags;

	public LibraryContent(List stations, MutableState filterState, StationViewModel viewModel, Station station,
			boolean isPlaying, Function2 onSelect, Function0 onDismiss, Function1 onStarToggle,
			State cliampStations, ColorPalette palette, State cliampStats,
			State directoryStats, State directoryState, State tags) {
		this.stations = stations;
		this.filterState = filterState;
		this.viewModel = viewModel;
		this.station = station;
		this.isPlaying = isPlaying;
		this.onSelect = onSelect;
		this.onDismiss = onDismiss;
		this.onStarToggle = onStarToggle;
		this.cliampStations = cliampStations;
		this.palette = palette;
		this.cliampStats = cliampStats;
		this.directoryStats = directoryStats;
		this.directoryState = directoryState;
		this.tags = tags;
	}

	@Override
	public final Object invoke(Object obj) {
		LazyListScope $this$LazyColumn = (LazyListScope) obj;
		$this$LazyColumn.getClass();
		if ((LibraryTab) this.filterState.getValue() == LibraryTab.Favs
				|| (LibraryTab) this.filterState.getValue() == LibraryTab.All) {
			// With stations empty, Favs still gets the no-favourites slot item, but All adds nothing for
			// this section.
			if (!this.stations.isEmpty()) {
				HeaderContent funArg0 = new HeaderContent(1, this.stations);
				LazyListScope.item($this$LazyColumn, new ComposableLambdaImpl(405011735, true, funArg0));
				LazyKeyFactory funArg1 = new LazyKeyFactory(26);
				// The count, the key spec and the accessor all take the same list, so key i and
				// row i refer to the same station. For example, three stations give one header and
				// three rows.
				int i = this.stations.size();
				LazyItemsSpec funArg2 = new LazyItemsSpec(7, funArg1, this.stations);
				ListIndexAccessor funArg3 = new ListIndexAccessor(5, this.stations);
				StarredItemContent funArg4 = new StarredItemContent(this.stations, this.viewModel, this.station,
						this.isPlaying, this.onSelect, this.stations, this.onDismiss, this.onStarToggle);
				$this$LazyColumn.items(i, funArg2, funArg3, new ComposableLambdaImpl(802480018, true, funArg4));
			} else if ((LibraryTab) this.filterState.getValue() == LibraryTab.Favs) {
				LazyListScope.item($this$LazyColumn, AppScreens.noFavoritesSlot);
			}
		}
		if ((LibraryTab) this.filterState.getValue() == LibraryTab.All
				|| (LibraryTab) this.filterState.getValue() == LibraryTab.Cliamp) {
			// This header is added even when the cliamp list is empty. The stations section, by
			// contrast, adds neither header nor rows when its list is empty.
			RadioListContent funArg11 = new RadioListContent(this.cliampStations, this.palette, this.cliampStats, 2);
			LazyListScope.item($this$LazyColumn, new ComposableLambdaImpl(957172667, true, funArg11));
			// The cliamp stations are read once into items, so the count and the rows below use the
			// same snapshot.
			List items = (List) this.cliampStations.getValue();
			LazyKeyFactory funArg12 = new LazyKeyFactory(27);
			int i2 = items.size();
			LazyItemsSpec funArg22 = new LazyItemsSpec(8, funArg12, items);
			ListIndexAccessor funArg32 = new ListIndexAccessor(6, items);
			StationListItem funArg42 = new StationListItem(items, this.viewModel, this.station, this.isPlaying,
					this.stations, this.onSelect, this.cliampStations, this.onDismiss, this.onStarToggle);
			$this$LazyColumn.items(i2, funArg22, funArg32, new ComposableLambdaImpl(802480018, true, funArg42));
		}
		// On the All tab with 2 stations, 5 cliamp stations, 4 directory stations and no tags, the
		// list holds 1+2, then 1+5, then 1+4+1, then the end slot: 16 items in all.
		if (this.filterState.getValue() == LibraryTab.All
				|| (LibraryTab) this.filterState.getValue() == LibraryTab.Directory) {
			RadioListContent funArg13 = new RadioListContent(this.directoryStats, this.palette, this.directoryState, 3);
			LazyListScope.item($this$LazyColumn, new ComposableLambdaImpl(298106586, true, funArg13));
			// The tags header and the tags spacer appear only when tags is non-empty. The directory station rows follow either way.
			if (!((List) this.tags.getValue()).isEmpty()) {
				RadioListContent funArg14 = new RadioListContent(this.tags, this.viewModel,
						this.directoryState, 4);
				LazyListScope.item($this$LazyColumn, new ComposableLambdaImpl(-1628101025, true, funArg14));
				LazyListScope.item($this$LazyColumn, AppScreens.tagsSpacerSlot);
			}
			// Rows come from the stations in the current DirectoryState, not from
			// directoryStats.
			List items2 = ((DirectoryState) this.directoryState.getValue()).stations;
			LazyKeyFactory funArg15 = new LazyKeyFactory(25);
			int i3 = items2.size();
			LazyItemsSpec funArg23 = new LazyItemsSpec(6, funArg15, items2);
			ListIndexAccessor funArg33 = new ListIndexAccessor(4, items2);
			StationItemContent funArg43 = new StationItemContent(items2, this.station, this.isPlaying, this.stations,
					this.onSelect, this.directoryState, this.onDismiss, this.onStarToggle);
			$this$LazyColumn.items(i3, funArg23, funArg33, new ComposableLambdaImpl(802480018, true, funArg43));
			// The footer is added after the directory rows and gets the directoryState holder
			// itself, not its current stations.
			DirectoryFooter funArg16 = new DirectoryFooter(this.directoryState, 0);
			LazyListScope.item($this$LazyColumn, new ComposableLambdaImpl(-1887335933, true, funArg16));
		}
		// For example, Favs with no stations gives two items: the no-favourites slot and this one.
		LazyListScope.item($this$LazyColumn, AppScreens.libraryEndSlot);
		return Unit.INSTANCE;
	}
}
