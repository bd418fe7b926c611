/*
 * Declares DataStore preference keys as static constants, each pairing a stored name with a
 * String, Boolean or Integer value type, so callers name a setting through a shared constant
 * rather than a raw string.
 */
package app.favicon;

import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;

/** Typed preference keys. */
public abstract class PrefKeys {
    /**
     * DataStore matches keys by their string name. Changing a name here orphans values saved under
     * the old one, and two keys sharing a name would collide.
     */
    public static final Preferences.Key<String> palette = PreferencesKeys.stringKey("palette");
    public static final Preferences.Key<Boolean> haptics = PreferencesKeys.booleanKey("haptics");
    public static final Preferences.Key<String> visualizer = PreferencesKeys.stringKey("visualizer");
    public static final Preferences.Key<Boolean> cellular = PreferencesKeys.booleanKey("cellular");
    public static final Preferences.Key<Integer> bufferSeconds = PreferencesKeys.intKey("buffer_seconds");
    public static final Preferences.Key<Boolean> eqEnabled = PreferencesKeys.booleanKey("eq_enabled");
    public static final Preferences.Key<String> eqPreset = PreferencesKeys.stringKey("eq_preset");
    /**
     * eqBands, favorites, history, catalogStations and customColors are each one String, so
     * whatever they hold must be encoded into, and parsed back from, a single string value.
     */
    public static final Preferences.Key<String> eqBands = PreferencesKeys.stringKey("eq_bands");
    public static final Preferences.Key<String> favorites = PreferencesKeys.stringKey("favorites");
    public static final Preferences.Key<String> history = PreferencesKeys.stringKey("history");
    public static final Preferences.Key<String> lastStation = PreferencesKeys.stringKey("last_station");
    public static final Preferences.Key<Boolean> autoResume = PreferencesKeys.booleanKey("auto_resume");
    /**
     * Like bufferSeconds, this key and widgetTrack persist under names unlike their fields:
     * "w_playing" and "w_track".
     */
    public static final Preferences.Key<Boolean> widgetPlaying = PreferencesKeys.booleanKey("w_playing");
    public static final Preferences.Key<String> widgetTrack = PreferencesKeys.stringKey("w_track");
    public static final Preferences.Key<Boolean> keepScreen = PreferencesKeys.booleanKey("keep_screen");
    public static final Preferences.Key<Boolean> excludeFallbacks = PreferencesKeys.booleanKey("exclude_fallbacks");
    public static final Preferences.Key<String> catalogStations = PreferencesKeys.stringKey("catalog_stations");
    /**
     * An Integer key reads as null when nothing is stored, so readers supply their own default.
     */
    public static final Preferences.Key<Integer> volume = PreferencesKeys.intKey("volume");
    public static final Preferences.Key<Integer> eqPresetIndex = PreferencesKeys.intKey("eq_preset_index");
    public static final Preferences.Key<Boolean> reconnect = PreferencesKeys.booleanKey("reconnect");
    public static final Preferences.Key<String> customColors = PreferencesKeys.stringKey("custom_colors");
    public static final Preferences.Key<String> lastTrackUrl = PreferencesKeys.stringKey("last_track_url");
    public static final Preferences.Key<String> cachedPlaylistUrl = PreferencesKeys.stringKey("cached_playlist_url");
    public static final Preferences.Key<Integer> cachedTrackIndex = PreferencesKeys.intKey("cached_track_index");
    /**
     * The position is kept as a String, not a number, so it is converted on both write and read.
     */
    public static final Preferences.Key<String> cachedPosition = PreferencesKeys.stringKey("cached_position");
}
