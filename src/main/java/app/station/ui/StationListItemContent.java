/*
 * Composes one row of a lazy command list. invoke gets the item scope and position, looks up the
 * Command at that index in items, and builds a sheet row whose click runs a SearchStateUpdate. The
 * click action is stored in the composition and rebuilt only when the command or one of the
 * forwarded callbacks or states changes, so recompositions otherwise reuse the same action. All
 * fields except items and palette are handed unchanged to each SearchStateUpdate.
 */
package app.station.ui;

import androidx.compose.runtime.SnapshotMutableStateImpl;
import androidx.compose.runtime.ComposerImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import java.util.ArrayList;
import java.util.List;

import app.favicon.StationRepository;
import app.favicon.StationViewModel;
import app.slider.ui.ComponentsKt;
import app.theme.ColorPalette;

// Rows of the command list
public final class StationListItemContent implements Function4 {
    /**
     * Source of the Command at each position. The index must be within its bounds, or get throws.
     */
    public final List items;
    public final List commands;
    public final SnapshotMutableStateImpl directory;
    public final Function2 onPlay;
    public final ArrayList results;
    public final Function0 onClose;
    public final StationViewModel viewModel;
    public final SnapshotMutableStateImpl search;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final StationRepository repository;
    public final Function0 onPause;
    public final Function0 onStats;
    public final Function0 onSettings;
    public final SnapshotMutableStateImpl input;
    public final SnapshotMutableStateImpl tab;
    public final SnapshotMutableStateImpl error;
    public final ColorPalette palette;

    public StationListItemContent(List items, List commands, SnapshotMutableStateImpl directory, Function2 onPlay, ArrayList results, Function0 onClose, StationViewModel viewModel, SnapshotMutableStateImpl search, kotlinx.coroutines.CoroutineScope scope, StationRepository repository, Function0 onPause, Function0 onStats, Function0 onSettings, SnapshotMutableStateImpl input, SnapshotMutableStateImpl tab, SnapshotMutableStateImpl error, ColorPalette palette) {
        this.items = items;
        this.commands = commands;
        this.directory = directory;
        this.onPlay = onPlay;
        this.results = results;
        this.onClose = onClose;
        this.viewModel = viewModel;
        this.search = search;
        this.scope = scope;
        this.repository = repository;
        this.onPause = onPause;
        this.onStats = onStats;
        this.onSettings = onSettings;
        this.input = input;
        this.tab = tab;
        this.error = error;
        this.palette = palette;
    }

    @Override
    public final Object invoke(Object receiver, Object position, Object composer, Object changedHex) {
        x.c_2 itemScope = (x.c_2) receiver;
        int index = ((Number) position).intValue();
        ComposerImpl $composer = (ComposerImpl) composer;
        int $changed = ((Number) changedHex).intValue();
        // When the caller leaves the scope bits unset, the composer compares the scope itself and
        // records 4 if it changed or 2 if it is the same.
        if (($changed & 6) == 0) {
            $changed |= $composer.changed(itemScope) ? 4 : 2;
        }
        // The index is handled the same way: 32 marks a changed position and 16 an unchanged one.
        if (($changed & 0x30) == 0) {
            $changed |= $composer.changed(index) ? 32 : 16;
        }
        // 0x93 keeps the low bit, both argument slots and bit 128. Only 146 (128 + 16 + 2), which
        // pairs the unchanged marks for scope and index with bit 128, lets shouldExecute skip. Any
        // other value runs the body.
        if ($composer.shouldExecute(($changed & 0x93) != 146, $changed & 1)) {
            Command command = (Command) this.items.get(index);
            // The fixed group key keeps this block's remembered slots apart from those of other
            // groups.
            $composer.startReplaceGroup(200771932);
            float verticalPadding = 11;
            // The non-short-circuit | makes every changed check run, so each one records its value
            // in its own slot and slot positions stay stable between recompositions.
            boolean changed = $composer.changed(command) | $composer.changedInstance(this.commands);
            changed |= $composer.changed(this.directory) | $composer.changed(this.onPlay);
            changed |= $composer.changedInstance(this.results) | $composer.changed(this.onClose) | $composer.changedInstance(this.viewModel);
            changed |= $composer.changed(this.search) | $composer.changedInstance(this.scope) | $composer.changedInstance(this.repository);
            changed |= $composer.changed(this.onPause) | $composer.changed(this.onStats) | $composer.changed(this.onSettings);
            changed |= $composer.changed(this.input) | $composer.changed(this.tab) | $composer.changed(this.error);
            Object action = $composer.rememberedValue();
            // A new action is built when any input changed or the stored value is i0.o_2.a. The
            // new action then replaces the stored one.
            if (changed || action == i0.o_2.a) {
                SearchStateUpdate update = new SearchStateUpdate(command, this.input, this.commands, this.onPlay, this.results, this.onClose, this.viewModel, this.scope, this.onPause, this.onStats, this.onSettings, this.directory, this.tab, this.search, this.repository, this.error);
                $composer.updateRememberedValue(update);
                action = update;
            }
            Function0 clickAction = (Function0) action;

            // The row draws the accent icon (kind 0), the ⏎ glyph and the command headline (kind
            // 2), with vertical padding 11; each content block has its own fixed key.
            ComponentsKt.sheetContent(androidx.compose.ui.Modifier.Companion, clickAction, q0.j_2.d(1386256774, new ToolbarButtonContent(this.palette, 0), $composer), q0.j_2.d(2070483133, new EnterKeyContent(this.palette), $composer), false, verticalPadding, q0.j_2.d(534407026, new CountLabelContent(command, this.palette, 2), $composer));

            // Closes the group opened above. The skip branch never opens it, so it never closes it
            // either.
            $composer.endReplaceGroup();
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
