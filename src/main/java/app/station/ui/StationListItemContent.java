package app.station.ui;

import java.util.ArrayList;
import java.util.List;

import app.favicon.StationRepository;
import app.favicon.StationViewModel;
import app.slider.ui.ComponentsKt;
import app.theme.ColorPalette;

// Rows of the command list
public final class StationListItemContent implements y7.r_2 {
    public final List items;
    public final List titles;
    public final i0.d1_2 selected;
    public final y7.p_2 onSelect;
    public final ArrayList stations;
    public final y7.a_2 onPlay;
    public final StationViewModel repository;
    public final i0.d1_2 selectedTab;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final StationRepository navigator;
    public final y7.a_2 onBack;
    public final y7.a_2 onStop;
    public final y7.a_2 onRefresh;
    public final i0.d1_2 loading;
    public final i0.d1_2 error;
    public final i0.d1_2 query;
    public final ColorPalette item;

    public StationListItemContent(List items, List titles, i0.d1_2 selected, y7.p_2 onSelect, ArrayList stations, y7.a_2 onPlay, StationViewModel repository, i0.d1_2 selectedTab, kotlinx.coroutines.CoroutineScope scope, StationRepository navigator, y7.a_2 onBack, y7.a_2 onStop, y7.a_2 onRefresh, i0.d1_2 loading, i0.d1_2 error, i0.d1_2 query, ColorPalette item) {
        this.items = items;
        this.titles = titles;
        this.selected = selected;
        this.onSelect = onSelect;
        this.stations = stations;
        this.onPlay = onPlay;
        this.repository = repository;
        this.selectedTab = selectedTab;
        this.scope = scope;
        this.navigator = navigator;
        this.onBack = onBack;
        this.onStop = onStop;
        this.onRefresh = onRefresh;
        this.loading = loading;
        this.error = error;
        this.query = query;
        this.item = item;
    }

    @Override
    public final Object d(Object receiver, Object position, Object composer, Object changedHex) {
        x.c_2 itemScope = (x.c_2) receiver;
        int index = ((Number) position).intValue();
        i0.t_2 $composer = (i0.t_2) composer;
        int $changed = ((Number) changedHex).intValue();
        // When the caller left bits 0x6 empty, they are filled with 4 or 2 from itemScope; the
        // index uses bits 0x30 with 32 or 16 the same way.
        if (($changed & 6) == 0) {
            int changed1 = $composer.f(itemScope) ? 4 : 2;
            $changed |= changed1;
        }
        if (($changed & 0x30) == 0) {
            int changed1 = $composer.d(index) ? 32 : 16;
            $changed |= changed1;
        }
        // 0x93 masks bits 1, 2, 16 and 128; 146 is 2 + 16 + 128, so only that exact bit pattern
        // takes the else branch.
        if ($composer.N($changed & 1, ($changed & 0x93) != 146)) {
            // The index must lie within items, or get throws IndexOutOfBoundsException.
            Command command = (Command) this.items.get(index);
            $composer.W(200771932);
            float spacing = 11;
            // Any field the stored action captures must be compared here too, or the stored
            // SearchStateUpdate keeps the old value after that field changes.
            boolean changed = $composer.f(command) | $composer.h(this.titles);
            changed |= $composer.f(this.selected) | $composer.f(this.onSelect);
            changed |= $composer.h(this.stations) | $composer.f(this.onPlay) | $composer.h(this.repository);
            changed |= $composer.f(this.selectedTab) | $composer.h(this.scope) | $composer.h(this.navigator);
            changed |= $composer.f(this.onBack) | $composer.f(this.onStop) | $composer.f(this.onRefresh);
            changed |= $composer.f(this.loading) | $composer.f(this.error) | $composer.f(this.query);
            Object obj = i0.o_2.a;
            Object action = $composer.K();
            if (changed || action == obj) {
                StationRepository navigator = this.navigator;
                i0.d1_2 error = this.error;
                i0.d1_2 query = this.query;
                i0.d1_2 selectedTab = this.selectedTab;
                i0.d1_2 loading = this.loading;
                List titles = this.titles;
                y7.p_2 onSelect = this.onSelect;
                ArrayList stations = this.stations;
                y7.a_2 onPlay = this.onPlay;
                StationViewModel repository = this.repository;
                kotlinx.coroutines.CoroutineScope scope = this.scope;
                y7.a_2 onBack = this.onBack;
                y7.a_2 onStop = this.onStop;
                y7.a_2 onRefresh = this.onRefresh;
                // Arguments are matched by position against SearchStateUpdate's constructor, so
                // their order matters more than the local names.
                SearchStateUpdate update = new SearchStateUpdate(command, loading, titles, onSelect, stations, onPlay, repository, scope, onBack, onStop, onRefresh, this.selected, error, selectedTab, navigator, query);
                $composer.h0(update);
                action = update;
            }
            y7.a_2 clickAction = (y7.a_2) action;

            ColorPalette item = this.item;
            // The row draws the accent icon (kind 0), the ⏎ glyph and the command headline (kind
            // 2), with spacing 11; each content block has its own fixed key.
            ComponentsKt.sheetContent(androidx.compose.ui.Modifier.Companion, clickAction, q0.j_2.d(1386256774, new ToolbarButtonContent(item, 0), $composer), q0.j_2.d(2070483133, new EnterKeyContent(item), $composer), false, spacing, q0.j_2.d(534407026, new CountLabelContent(command, item, 2), $composer));

            $composer.p(false);
        } else {
            $composer.Q();
        }
        return l7.x_2.a;
    }
}
