/*
 * Fills the search LazyColumn in a fixed order: an error item, the commands section, the tags
 * section, the stations section and the end slot. The search tab decides which of the three
 * sections appear. The commands and tags sections each add a header and one row per entry from a
 * shared count, key spec and index accessor, and add nothing when their list is empty. The
 * stations section may add one fallback item when it has no stations. Command rows receive the
 * search, tab, error and directory states.
 */
package app.station.ui;

import androidx.compose.runtime.SnapshotMutableStateImpl;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import app.favicon.StationRepository;
import app.favicon.StationViewModel;
import app.theme.ColorPalette;
import kotlinx.coroutines.CoroutineScope;
import j8.StationsHeader;
import kotlin.Unit;
import lambdas.ScreenLambda;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import o3.KeySelector;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import q3.LazyKeyFactory;
import ui.LazyItemsSpec;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import x.LazyListScope;

import java.util.ArrayList;
import java.util.List;

public final class SearchResultsContent implements Function1 {

	public final List matchingCommands;
	public final List tagList;
	public final ArrayList stationList;
	public final boolean isLoading;
	public final MutableState errorText;
	public final ColorPalette palette;
	public final MutableState tabState;
	public final MutableState searchText;
	public final List commands;
	public final State directory;
	public final Function2 onPlay;
	public final Function0 onClose;
	public final StationViewModel viewModel;
	public final MutableState search;
	public final CoroutineScope scope;
	public final StationRepository repository;
	public final Function0 onPause;
	public final Function0 onStats;
	public final Function0 onSettings;
	public final String query;

	public SearchResultsContent(List matchingCommands, List tagList, ArrayList stationList, boolean isLoading,
			MutableState errorText, ColorPalette palette, MutableState tabState, MutableState searchText,
			List commands, State directory, Function2 onPlay, Function0 onClose,
			StationViewModel viewModel, MutableState search, CoroutineScope scope,
			StationRepository repository, Function0 onPause, Function0 onStats, Function0 onSettings,
			String query) {
		this.matchingCommands = matchingCommands;
		this.tagList = tagList;
		this.stationList = stationList;
		this.isLoading = isLoading;
		this.errorText = errorText;
		this.palette = palette;
		this.tabState = tabState;
		this.searchText = searchText;
		this.commands = commands;
		this.directory = directory;
		this.onPlay = onPlay;
		this.onClose = onClose;
		this.viewModel = viewModel;
		this.search = search;
		this.scope = scope;
		this.repository = repository;
		this.onPause = onPause;
		this.onStats = onStats;
		this.onSettings = onSettings;
		this.query = query;
	}

	@Override
	public final Object invoke(Object obj) {
		LazyListScope $this$LazyColumn = (LazyListScope) obj;
		$this$LazyColumn.getClass();
		String error = (String) this.errorText.getValue();
		// Any non-null error adds this item whatever the tab, ahead of every section. A null error
		// adds nothing.
		if (error != null) {
			ScreenLambda funArg0 = new ScreenLambda(2, error, this.palette);
			LazyListScope.item($this$LazyColumn, new ComposableLambdaImpl(1519784796, true, funArg0));
		}
		if ((SearchTab) this.tabState.getValue() == SearchTab.All
				|| (SearchTab) this.tabState.getValue() == SearchTab.Cmds) {
			// With blank search text this section lists all of CommandPalette.entries instead of the
			// matching commands, so an empty query still shows entries.
			List items = StringsKt.isBlank((String) this.searchText.getValue()) ? CommandPalette.entries : this.matchingCommands;
			if (!items.isEmpty()) {
				LazyListScope.item($this$LazyColumn, AppScreens.headerSlot);
				LazyKeyFactory funArg1 = new LazyKeyFactory(24);
				int i = items.size();
				LazyItemsSpec funArg2 = new LazyItemsSpec(2, funArg1, items);
				ListIndexAccessor funArg3 = new ListIndexAccessor(0, items);
				// These casts require the states to be SnapshotMutableStateImpl at run time.
				// Otherwise a ClassCastException is thrown when the section is built.
				StationListItemContent funArg4 = new StationListItemContent(items, this.commands,
						(SnapshotMutableStateImpl) this.directory, this.onPlay, this.stationList, this.onClose, this.viewModel,
						(SnapshotMutableStateImpl) this.search, this.scope, this.repository, this.onPause, this.onStats,
						this.onSettings, (SnapshotMutableStateImpl) this.searchText, (SnapshotMutableStateImpl) this.tabState, (SnapshotMutableStateImpl) this.errorText, this.palette);
				$this$LazyColumn.items(i, funArg2, funArg3, new ComposableLambdaImpl(802480018, true, funArg4));
			}
		}
		if (this.tabState.getValue() == SearchTab.All || (SearchTab) this.tabState.getValue() == SearchTab.Tags) {
			List items2 = this.tagList;
			// Unlike commands, the tags are not replaced when the search text is blank, and an
			// empty tag list adds no header.
			if (!items2.isEmpty()) {
				HeaderContent funArg11 = new HeaderContent(0, this.tagList);
				LazyListScope.item($this$LazyColumn, new ComposableLambdaImpl(1483346382, true, funArg11));
				LazyKeyFactory funArg12 = new LazyKeyFactory(23);
				int i2 = items2.size();
				LazyItemsSpec funArg22 = new LazyItemsSpec(3, funArg12, items2);
				ListIndexAccessor funArg32 = new ListIndexAccessor(1, items2);
				StationListItemContent2 funArg42 = new StationListItemContent2(items2, this.viewModel, this.tabState,
						this.palette, 0);
				$this$LazyColumn.items(i2, funArg22, funArg32, new ComposableLambdaImpl(802480018, true, funArg42));
			}
		}
		if (this.tabState.getValue() == SearchTab.All || (SearchTab) this.tabState.getValue() == SearchTab.Stations) {
			if (!this.stationList.isEmpty()) {
				// The header gets the full stationList, while the rows get at most its first 200
				// entries. With 350 stations there are 200 rows.
				StationsHeader funArg13 = new StationsHeader(this.stationList, 3);
				LazyListScope.item($this$LazyColumn, new ComposableLambdaImpl(1188192170, true, funArg13));
				List items3 = CollectionsKt.take(this.stationList, 200);
				KeySelector funArg14 = new KeySelector(29, (byte) 0);
				int i3 = items3.size();
				LazyItemsSpec funArg23 = new LazyItemsSpec(4, funArg14, items3);
				ListIndexAccessor funArg33 = new ListIndexAccessor(2, items3);
				// The row lambda gets both the trimmed items and the full stationList.
				LoadEventData funArg43 = new LoadEventData(items3, this.onPlay, this.stationList, this.onClose,
						this.palette);
				$this$LazyColumn.items(i3, funArg23, funArg33, new ComposableLambdaImpl(2039820996, true, funArg43));
			} else if (!StringsKt.isBlank((String) this.searchText.getValue()) && !this.isLoading) {
				// The item is built from the captured query string, while the blank test above
				// reads the live searchText state.
				RadioListContent funArg15 = new RadioListContent(this.query, this.palette, this.directory, 0);
				LazyListScope.item($this$LazyColumn, new ComposableLambdaImpl(1051793811, true, funArg15));
			}
		}
		// Always added last. With the Tags tab, no error and no tags, it is the only item.
		LazyListScope.item($this$LazyColumn, AppScreens.searchEndSlot);
		return Unit.INSTANCE;
	}
}
