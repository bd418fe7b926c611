/*
 * Exposes the app's preferences DataStore as Flows and writes to it with suspend setters. Most
 * Flows map the shared data stream to one key and substitute a default when the key is absent; the
 * others come from setting(), which hands collection to PrefsCollector with a kind number. Station
 * lists and the current station are stored as JSON strings and decoded on each read. History and
 * favorite changes read, modify and write the list inside one edit call, so the decode and encode
 * happen in a single DataStore transaction.
 */
package app.favicon

import android.content.Context
import stream.cliamp.mobile.data.Station
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import state.PlayerViewModel
import app.settings.flow.PrefsCollector
import app.settings.flow.SettingsFlow
import app.net.NetworkCache.jsonParser as json

/** DataStore-backed access to station lists, the current station and player preferences. */
class StationRepository(internal val context: Context) : PlayerViewModel {
    /**
     * Each Flow maps the whole preferences stream, so it re-emits on a change to any key, not only
     * its own.
     */
    val excludeFallbacks: Flow<Boolean> = context.dataStore.data.map { it[PrefKeys.excludeFallbacks] ?: true }
    val catalogStations: Flow<List<Station>> = context.dataStore.data.map { it[PrefKeys.catalogStations].parseStations() }
    /**
     * Favorites reduced to their URLs, matching how toggleFavorite and removeFavorite identify a
     * station; duplicate URLs collapse into the set.
     */
    val favoriteUrls = context.dataStore.data.map { prefs -> prefs[PrefKeys.favorites].parseStations().map { it.url }.toSet() }
    val volume: Flow<Int> = context.dataStore.data.map { it[PrefKeys.volume] ?: 50 }
    val eqPresetIndex: Flow<Int> = context.dataStore.data.map { it[PrefKeys.eqPresetIndex] ?: 0 }
    val reconnect: Flow<Boolean> = context.dataStore.data.map { it[PrefKeys.reconnect] ?: true }
    val palette: Flow<String> = context.dataStore.data.map { it[PrefKeys.palette] ?: "dark" }
    val keepScreen: Flow<Boolean> = context.dataStore.data.map { it[PrefKeys.keepScreen] ?: true }
    val bufferSeconds: Flow<Int> = context.dataStore.data.map { it[PrefKeys.bufferSeconds] ?: 20 }
    val customColors: Flow<String?> = context.dataStore.data.map { it[PrefKeys.customColors] }
    val lastTrackUrl: Flow<String?> = context.dataStore.data.map { it[PrefKeys.lastTrackUrl] }
    val cachedPlaylistUrl: Flow<String?> = context.dataStore.data.map { it[PrefKeys.cachedPlaylistUrl] }
    /**
     * -1 when no track index has been cached.
     */
    val cachedTrackIndex: Flow<Int> = context.dataStore.data.map { it[PrefKeys.cachedTrackIndex] ?: -1 }
    val cachedPosition: Flow<String?> = context.dataStore.data.map { it[PrefKeys.cachedPosition] }
    val favorites: Flow<List<Station>> = context.dataStore.data.map { it[PrefKeys.favorites].parseStations() }
    val history: Flow<List<Station>> = context.dataStore.data.map { it[PrefKeys.history].parseStations() }
    /**
     * The cast in setting() is unchecked, so each declared type here must match what
     * PrefsCollector emits for that kind; a mismatch fails only where a collector uses the value.
     */
    val eqBands: Flow<List<Float>> = setting(2)
    val widgetPlaying: Flow<Boolean> = setting(3)
    val widgetTrack: Flow<String> = setting(4)
    val haptics: Flow<Boolean> = setting(6)
    val visualizer: Flow<String> = setting(7)
    val cellular: Flow<Boolean> = setting(8)
    val eqEnabled: Flow<Boolean> = setting(10)
    val eqPreset: Flow<String> = setting(11)
    val autoResume: Flow<Boolean> = setting(12)

    /** The setting [PrefsCollector] reads for [kind], with its default. */
    @Suppress("UNCHECKED_CAST")
    private fun <T> setting(kind: Int) =
        SettingsFlow { context.dataStore.data.collect(PrefsCollector(it, this, kind)) } as Flow<T>

    // What the widget shows: the saved station, whether it plays and the stream's title as the
    // playback service stored them, the favourites as its list, and the theme.
    override val station: Flow<Station?> = context.dataStore.data.map { prefs ->
        prefs[PrefKeys.lastStation]?.let { runCatching { json.decodeFromString(Station.serializer(), it) }.getOrNull() }
    }
    /**
     * Defaults to false and an empty title until the playback service has stored them.
     */
    override val playing: Flow<Boolean> = context.dataStore.data.map { it[PrefKeys.widgetPlaying] ?: false }
    override val title: Flow<String> = context.dataStore.data.map { it[PrefKeys.widgetTrack] ?: "" }
    /**
     * Getters return the favorites and palette Flows themselves rather than building new ones.
     */
    override val items: Flow<List<Station>> get() = favorites
    override val themeMode: Flow<String> get() = palette

    /**
     * One-shot read of the current data; JSON that fails to decode gives null instead of throwing,
     * as in station.
     */
    suspend fun getStoredStation(): Station? = context.dataStore.data.first()[PrefKeys.lastStation]?.let {
        runCatching { json.decodeFromString(Station.serializer(), it) }.getOrNull()
    }

    /**
     * Each call is its own edit transaction and suspends until the write completes.
     */
    suspend fun <T> setPreference(key: Preferences.Key<T>, value: T) {
        context.dataStore.edit { it[key] = value }
    }

    /** Turns the equalizer on or off. */
    suspend fun setEqEnabled(enabled: Boolean) = setPreference(PrefKeys.eqEnabled, enabled)

    /** Names the equalizer preset: flat, rock, headphone or custom. */
    suspend fun setEqPreset(preset: String) = setPreference(PrefKeys.eqPreset, preset)

    /** Stores the equalizer's band gains, each in -1..1. */
    suspend fun setEqBands(gains: List<*>) =
        setPreference(PrefKeys.eqBands, json.encodeToString(ListSerializer(Float.serializer()), gains.map { it as Float }))

    /**
     * Stored as a JSON string list; customColors returns that raw string, so readers must decode
     * it.
     */
    suspend fun setCustomColors(colors: List<String>) {
        setPreference(PrefKeys.customColors, json.encodeToString(ListSerializer(String.serializer()), colors))
    }

    suspend fun setExcludeFallbacks(value: Boolean) {
        setPreference(PrefKeys.excludeFallbacks, value)
    }

    suspend fun setTheme(value: String) {
        setPreference(PrefKeys.palette, value)
    }

    /**
     * Stores the whole station as JSON, read back by station and getStoredStation.
     */
    suspend fun setCurrentStation(station: Station) {
        setPreference(PrefKeys.lastStation, json.encodeToString(Station.serializer(), station))
    }

    /** Decodes a stored station list; missing or malformed data yields an empty list. */
    internal fun String?.parseStations(): List<Station> = this?.let {
        // A missing key and undecodable JSON both end in orEmpty().
        runCatching { json.decodeFromString(ListSerializer(Station.serializer()), it) }.getOrNull()
    }.orEmpty()

    /** Moves the station to the front of the history, dropping older entries with the same URL and keeping at most 60. */
    suspend fun addToHistory(station: Station) {
        // Example: history [A, B] plus B filters to [A], then inserts at the front to give [B, A].
        context.dataStore.edit { preferences ->
            val stations = preferences[PrefKeys.history].parseStations().filterNot { it.url == station.url }
            // Copied into an ArrayList because filterNot returns a read-only List.
            val updated = ArrayList(stations)
            updated.add(0, station)
            // Trims from the tail, so the oldest entries are dropped first.
            while (updated.size > 60) updated.removeAt(updated.lastIndex)
            preferences[PrefKeys.history] = json.encodeToString(ListSerializer(Station.serializer()), updated)
        }
    }

    /** Removes every favorite sharing the station's URL. */
    suspend fun removeFavorite(station: Station) {
        context.dataStore.edit { preferences ->
            val stations = preferences[PrefKeys.favorites].parseStations().filterNot { it.url == station.url }
            // Writes the list back even when nothing matched, leaving its contents unchanged.
            preferences[PrefKeys.favorites] = json.encodeToString(ListSerializer(Station.serializer()), stations)
        }
    }

    /** Adds the station to favorites, or removes it when already present; returns whether it was added. */
    suspend fun toggleFavorite(station: Station): Boolean {
        // Set inside the edit lambda and read only after edit returns.
        var added = false
        context.dataStore.edit { preferences ->
            val stations = preferences[PrefKeys.favorites].parseStations()
            // Example: favorites [A] toggled with A give [] and false; toggled with C give [A, C]
            // and true. New favorites go at the end, unlike history.
            val updated = if (stations.any { it.url == station.url }) {
                stations.filterNot { it.url == station.url }
            } else {
                added = true
                stations + station
            }
            preferences[PrefKeys.favorites] = json.encodeToString(ListSerializer(Station.serializer()), updated)
        }
        return added
    }
}
