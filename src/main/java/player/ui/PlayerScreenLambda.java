package player.ui;

import androidx.compose.runtime.Composer;
import java.util.List;

import android.support.v4.media.session.MediaActions;
import app.actions.ActionItem;
import app.actions.ActionRegistration;
import app.actions.ActionSet;
import app.compat.CompatHelpers;
import app.compat.CompatUtils;
import app.compat.StreamUtils;
import app.glance.Modifier;
import app.launch.ActionTarget;
import app.theme.ColorPalette;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import app.station.ui.RadioListContent;
import stream.cliamp.mobile.data.Station;
import stream.cliamp.mobile.widget.OpenAppAction;
import ui.lambda.ComposableLambdas;

/**
 * Builds the screen as a tappable column with the playback controls. A status line and the station
 * list are added on the wider and taller sizes.
 */
public final class PlayerScreenLambda implements Function3 {
    public final boolean wide;
    public final boolean playing;
    public final ColorPalette colors;
    public final boolean tall;
    public final Station station;
    public final String title;
    public final List stations;

    public PlayerScreenLambda(boolean wide, boolean playing, ColorPalette colors, boolean tall, Station station, String title, List stations) {
        this.wide = wide;
        this.playing = playing;
        this.colors = colors;
        this.tall = tall;
        this.station = station;
        this.title = title;
        this.stations = stations;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        Composer composer = (Composer) p2;

        // No action parameters are passed along with the open-app action.
        ActionSet noParameters = MediaActions.of(new ActionItem[0]);

        // The whole top column opens the app through OpenAppAction. playing becomes showPause,
        // and title becomes the status text.
        CompatHelpers.column(
                StreamUtils.fillMaxWidth(Modifier.INSTANCE).then(new ActionRegistration(new ActionTarget(OpenAppAction.class, noParameters))),
                1,
                ComposableLambdas.composableLambda(-1336325585, new PlaybackControlsLambda(this.wide, this.colors, this.playing, this.station, this.title), composer),
                composer,
                3072,
                2
        );

        // The status line appears only on a wide widget. It reads "streaming" or "stopped", and is
        // faint when not playing.
        if (this.wide) {
            // Distinct group keys per branch. The empty else group keeps the branch structure
            // stable.
            composer.startReplaceGroup(2124230621);
            CompatUtils.Spacer(StreamUtils.sized(Modifier.INSTANCE, 10), composer, 0);
            String label = this.playing ? "streaming" : "stopped";
            boolean faint = !this.playing;
            PlayerComponents.statusLabel(label, this.colors, faint, composer, 0);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(2124370927);
            composer.endReplaceGroup();
        }

        // The station list, with a 10-unit spacer above it, appears only on a tall widget.
        if (this.tall) {
            composer.startReplaceGroup(2124402578);
            CompatUtils.Spacer(StreamUtils.sized(Modifier.INSTANCE, 10), composer, 0);
            CompatHelpers.column(
                    StreamUtils.fillMaxWidth(Modifier.INSTANCE),
                    0,
                    ComposableLambdas.composableLambda(-295767267, new RadioListContent(this.stations, this.station, this.colors), composer),
                    composer,
                    3072,
                    6
            );
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(2124768719);
            composer.endReplaceGroup();
        }

        return Unit.INSTANCE;
    }
}
