/*
 * Binds one widget state (station, title, playing flag, station list and theme), so
 * NowPlaying.Content can run later with only a composer. The constructor takes these values in a
 * different order from Content, so keep the two argument lists apart when changing either.
 */
package player.ui;

import androidx.compose.runtime.Composer;
import java.util.List;

import kotlin.Unit;
import nowplaying.NowPlaying;
import kotlin.jvm.functions.Function2;
import stream.cliamp.mobile.data.Station;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class NowPlayingContentLambda implements Function2 {
    public final boolean playing;
    public final Station station;
    public final String title;
    public final boolean dark;
    public final List stations;

    /**
     * param6 is accepted but not stored.
     */
    public NowPlayingContentLambda(Station station, String title, boolean playing, List stations, boolean dark, int param6) {
        this.station = station;
        this.title = title;
        this.playing = playing;
        this.stations = stations;
        this.dark = dark;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 must be the Composer the content is drawn into; anything else throws
        // ClassCastException.
        Composer composer = (Composer) p1;

        // The flags passed are always derived from 1, whatever the caller supplied.
        NowPlaying.Content(this.station, this.title, this.playing, this.stations, this.dark, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
