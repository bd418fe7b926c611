package player.ui;

import java.util.Arrays;
import java.util.List;

import android.support.v4.media.session.MediaActions;
import app.actions.ActionItem;
import app.actions.ActionRegistration;
import app.actions.ActionSet;
import app.compat.CompatHelpers;
import app.compat.CompatUtils;
import app.compat.StreamUtils;
import app.glance.Modifier;
import app.glance.UpdateAction;
import app.launch.ActionTarget;
import app.theme.ColorPalette;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import app.station.ui.RadioListContent;
import stream.cliamp.mobile.data.Station;
import stream.cliamp.mobile.widget.OpenAppAction;
import ui.Composer;
import ui.lambda.ComposableLambdas;

/**
 * Builds the screen as a tappable column with the playback controls. A status line and the station
 * list are added when enabled.
 */
public final class PlayerScreenLambda implements Function3 {
    public final boolean isPlaying;
    public final boolean isStreaming;
    public final ColorPalette colors;
    public final boolean showList;
    public final Station station;
    public final String title;
    public final List stations;

    public PlayerScreenLambda(boolean playing, boolean streaming, ColorPalette cp, boolean list, Station station, String title, List stations) {
        this.isPlaying = playing;
        this.isStreaming = streaming;
        this.colors = cp;
        this.showList = list;
        this.station = station;
        this.title = title;
        this.stations = stations;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        Composer composer = (Composer) p2;

        UpdateAction uiModifier = StreamUtils.fillMaxWidth(Modifier.INSTANCE);
        // No action parameters are passed along with the open-app action.
        ActionSet ActionSet = MediaActions.of(Arrays.copyOf(new ActionItem[0], 0));

        // The whole top column opens the app through OpenAppAction. isStreaming becomes showPause,
        // and title becomes the status text.
        CompatHelpers.column(
                uiModifier.then(new ActionRegistration(new ActionTarget(OpenAppAction.class, ActionSet))),
                1,
                ComposableLambdas.composableLambda(-1336325585, new PlaybackControlsLambda(this.isPlaying, this.colors, this.isStreaming, this.station, this.title), composer),
                composer,
                3072,
                2
        );

        // The status line appears only while playing. It reads "streaming" or "stopped", and
        // enabled is the inverse of isStreaming.
        if (this.isPlaying) {
            // Distinct group keys per branch. The empty else group keeps the branch structure
            // stable.
            composer.startGroup(2124230621);
            CompatUtils.ObserveState(StreamUtils.sized(Modifier.INSTANCE, 10), composer, 0);
            String label = this.isStreaming ? "streaming" : "stopped";
            boolean enabled = !this.isStreaming;
            PlayerComponents.statusLabel(label, this.colors, enabled, composer, 0);
            composer.endGroup(false);
        } else {
            composer.startGroup(2124370927);
            composer.endGroup(false);
        }

        // The station list, with a 10-unit spacer above it, appears only when showList is set.
        if (this.showList) {
            composer.startGroup(2124402578);
            CompatUtils.ObserveState(StreamUtils.sized(Modifier.INSTANCE, 10), composer, 0);
            UpdateAction listModifier = StreamUtils.fillMaxWidth(Modifier.INSTANCE);
            CompatHelpers.column(
                    listModifier,
                    0,
                    ComposableLambdas.composableLambda(-295767267, new RadioListContent(this.stations, this.station, this.colors), composer),
                    composer,
                    3072,
                    6
            );
            composer.endGroup(false);
        } else {
            composer.startGroup(2124768719);
            composer.endGroup(false);
        }

        return Unit.INSTANCE;
    }
}
