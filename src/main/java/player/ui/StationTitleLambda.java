package player.ui;

import java.util.List;

import kotlin.Unit;
import nowplaying.NowPlaying;
import kotlin.jvm.functions.Function2;
import stream.cliamp.mobile.data.Station;
import ui.Composer;
import ui.ComposerKt;

public final class StationTitleLambda implements Function2 {
    public final boolean isSelected;
    public final Station station;
    public final String title;
    public final boolean showTitle;
    public final List stations;

    /**
     * param6 is accepted but not stored.
     */
    public StationTitleLambda(Station station, String title, boolean isSelected, List stations, boolean showTitle, int param6) {
        this.station = station;
        this.title = title;
        this.isSelected = isSelected;
        this.stations = stations;
        this.showTitle = showTitle;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;

        // The flags passed are always derived from 1, whatever the caller supplied.
        NowPlaying.Content(this.station, this.title, this.isSelected, this.stations, this.showTitle, composer, ComposerKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
