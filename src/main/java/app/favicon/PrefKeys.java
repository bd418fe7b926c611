package app.favicon;

import prefs.PreferenceKey;

/** Typed preference keys. */
public abstract class PrefKeys {
    public static final PreferenceKey PALETTE = new PreferenceKey("palette");
    public static final PreferenceKey HAPTICS = new PreferenceKey("haptics");
    public static final PreferenceKey VISUALIZER = new PreferenceKey("visualizer");
    public static final PreferenceKey CELLULAR = new PreferenceKey("cellular");
    public static final PreferenceKey BUFFER_SECONDS = new PreferenceKey("buffer_seconds");
    public static final PreferenceKey EQ_ENABLED = new PreferenceKey("eq_enabled");
    public static final PreferenceKey EQ_PRESET = new PreferenceKey("eq_preset");
    public static final PreferenceKey EQ_BANDS = new PreferenceKey("eq_bands");
    public static final PreferenceKey FAVORITES = new PreferenceKey("favorites");
    public static final PreferenceKey HISTORY = new PreferenceKey("history");
    public static final PreferenceKey LAST_STATION = new PreferenceKey("last_station");
    public static final PreferenceKey AUTO_RESUME = new PreferenceKey("auto_resume");
    public static final PreferenceKey WIDGET_PLAYING = new PreferenceKey("w_playing");
    public static final PreferenceKey WIDGET_TRACK = new PreferenceKey("w_track");
}
