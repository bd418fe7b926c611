/*
 * Draws the trailing part of a station row, branching on the PlaylistTab read from snapshot state.
 * On the Starred tab it shows a clickable "DROP" text whose click runs a kind-1 StationLoadAction,
 * which launches the removal task for this station in the given scope. On any other tab it shows
 * the same lowercase badge that StationLabelContent draws for kind 0. Because selectedTab is read
 * inside this body, a tab change causes it to recompose.
 */
package app.station.ui;

import androidx.compose.runtime.SnapshotMutableStateImpl;
import androidx.compose.runtime.ComposerImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;
import java.util.Locale;

import app.favicon.SourceKind;
import app.favicon.StationRepository;
import app.theme.ColorPalette;
import app.theme.ThemedTextKt;
import stream.cliamp.mobile.data.Station;

// Trailing part of a station row: a DROP button on the favorites tab, otherwise the source or country label
public final class StationRowContent implements Function3 {
    public final ColorPalette palette;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final StationRepository repository;
    public final Station station;
    /**
     * Holds a PlaylistTab. The cast in invoke throws ClassCastException for any other value.
     */
    public final SnapshotMutableStateImpl selectedTab;

    public StationRowContent(ColorPalette palette, kotlinx.coroutines.CoroutineScope scope, StationRepository repository, Station station, SnapshotMutableStateImpl selectedTab) {
        this.palette = palette;
        this.scope = scope;
        this.repository = repository;
        this.station = station;
        this.selectedTab = selectedTab;
    }

    @Override
    public final Object invoke(Object receiver, Object composer, Object changedHex) {
        Station station = this.station;
        SourceKind source = station.source;
        ((v.m0_2) receiver).getClass();
        ComposerImpl $composer = (ComposerImpl) composer;
        int $changed = ((Number) changedHex).intValue();
        if ($composer.shouldExecute(($changed & 0x11) != 16, $changed & 1)) {
            if (((PlaylistTab) this.selectedTab.getValue()) == PlaylistTab.Starred) {
                // Separate group keys for the two branches keep their remembered slots apart when
                // the tab switches.
                $composer.startReplaceGroup(1625552372);
                long destructiveInk = this.palette.destructiveInk;
                a0.b_2 shape = a0.c_2.a(4);
                androidx.compose.ui.Modifier clipped = v3.p_2.b(u0.l_2.a, shape);
                // A new drop action is built only when scope, repository or station changed, or
                // when the stored value is still the i0.o_2.a marker; otherwise the stored one is
                // reused.
                boolean changed = $composer.changedInstance(this.scope) | $composer.changedInstance(this.repository) | $composer.changed(station);
                Object onDrop = $composer.rememberedValue();
                if (changed || onDrop == i0.o_2.a) {
                    // Kind 1 makes StationLoadAction launch removeFavoriteTask with this
                    // repository and station, instead of loading a tag.
                    onDrop = new StationLoadAction(this.scope, this.repository, station, 1);
                    $composer.updateRememberedValue(onDrop);
                }
                // The remembered action is cast back to Function0 and attached to the clipped
                // modifier before the outer call adds 8 and 6.
                ThemedTextKt.ThemedText("DROP", app.theme.Typography.captionText, destructiveInk, androidx.compose.foundation.layout.c_2.g(androidx.compose.foundation.a_2.c(clipped, (Function0) onDrop), 8, 6), 0, 0, $composer, 54, 48);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(1626065918);
                SourceKind cliamp = SourceKind.Cliamp;
                // Locale.ROOT lowercasing turns "US" into "us" regardless of the device locale.
                String label = source == cliamp ? "cliamp" : station.countryCode.toLowerCase(Locale.ROOT);
                ThemedTextKt.ThemedText(label, app.theme.Typography.bodyMedium, source == cliamp ? this.palette.accent : this.palette.inkFaint, null, 0, 0, $composer, 48, 56);
                $composer.endReplaceGroup();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
