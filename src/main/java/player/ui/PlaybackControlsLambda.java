/*
 * Lays out the top of the player widget: a surface with the station name and status, a 10-unit
 * spacer, then the play or pause toggle. On a wide layout, previous and next buttons are added on
 * either side of the toggle, each with a 6-unit gap. Each wide check opens a replace group with
 * its own key in both branches, so the composer can tell the wide and narrow layouts apart when it
 * recomposes. The toggle's icon and width come from showPause.
 */
package player.ui;

import androidx.compose.runtime.Composer;
import app.color.ColorConstants;
import app.compat.BackgroundModifier;
import app.compat.CompatUtils;
import app.compat.StreamUtils;
import app.compat.SurfaceHelpers;
import app.theme.ColorPalette;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import stream.cliamp.mobile.R;
import stream.cliamp.mobile.data.Station;
import ui.lambda.ComposableLambdas;

public final class PlaybackControlsLambda implements Function3 {
    /**
     * When true, adds the previous and next buttons and the detail line under the station name.
     */
    public final boolean wide;
    public final ColorPalette colors;
    /**
     * Chooses the pause icon at width 14 when true, and the play icon at width 16 when false.
     */
    public final boolean showPause;
    public final Station station;
    public final String title;

    public PlaybackControlsLambda(boolean wide, ColorPalette colors, boolean showPause, Station station, String title) {
        this.wide = wide;
        this.colors = colors;
        this.showPause = showPause;
        this.station = station;
        this.title = title;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // Only the second argument, the Composer, is read; the first and third are ignored.
        Composer composer = (Composer) p2;

        // Surface
        BackgroundModifier defaultWeight = new BackgroundModifier(ColorConstants.INSTANCE);
        // wide decides whether the detail line is shown, and title is used as its status
        // text.
        SurfaceHelpers.surface(
                defaultWeight,
                0,
                ComposableLambdas.composableLambda(
                        1320447609,
                        new StationStatusLambda(this.station, this.colors, this.wide, this.title),
                        composer
                ),
                composer,
                3072,
                6
        );

        // Spacer
        CompatUtils.Spacer(StreamUtils.spacer(10), composer, 0);

        // Previous button
        if (this.wide) {
            // The previous button and its trailing spacer exist only on a wide widget, so the
            // toggle stands alone otherwise.
            composer.startReplaceGroup(-422995277);
            // The side buttons use size 19 by 15 and are drawn as non-primary, unlike the toggle,
            // which is primary.
            PlayerComponents.playerButton(R.drawable.ic_w_prev, 19, 15, this.colors, false, "prev", composer, 221616);
            CompatUtils.Spacer(StreamUtils.spacer(6), composer, 0);
            composer.endReplaceGroup();
        } else {
            // This empty group with a different key stands in for the wide branch, so both layouts
            // leave a group at this spot.
            composer.startReplaceGroup(-422841517);
            composer.endReplaceGroup();
        }

        // Main Button (Play/Pause toggle)
        PlayerComponents.playerButton(
                this.showPause ? R.drawable.ic_w_pause : R.drawable.ic_w_play,
                this.showPause ? 14 : 16,
                16,
                this.colors,
                true,
                "toggle",
                composer,
                221184
        );

        // Next button
        if (this.wide) {
            // This mirrors the previous branch with the spacer placed first, which gives the order
            // prev, gap, toggle, gap, next on a wide widget.
            composer.startReplaceGroup(-422557805);
            CompatUtils.Spacer(StreamUtils.spacer(6), composer, 0);
            PlayerComponents.playerButton(R.drawable.ic_w_next, 19, 15, this.colors, false, "next", composer, 221616);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-422404045);
            composer.endReplaceGroup();
        }

        return Unit.INSTANCE;
    }
}
