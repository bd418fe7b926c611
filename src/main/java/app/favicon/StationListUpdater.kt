/*
 * Toggles a station in the favorites JSON stored in preferences, reporting through a shared
 * boolean ref whether it was added.
 */
package app.favicon

import androidx.datastore.preferences.core.MutablePreferences
import kotlin.jvm.internal.Ref
import kotlinx.serialization.builtins.ListSerializer
import app.net.NetworkCache.jsonParser
import stream.cliamp.mobile.data.Station

// Removes the station from the stored list if present, otherwise adds it at the front.
class StationListUpdater(
    private val store: StationRepository,
    private val station: Station,
    private val changed: Ref.BooleanRef,
) {
    suspend operator fun invoke(prefs: MutablePreferences) {
        val prev = with(store) { prefs[PrefKeys.favorites].parseStations() }
        val next = prev.toMutableList()
        // Stations match by url alone, so only the first entry with that url is removed.
        val idx = next.indexOfFirst { it.url == station.url }
        if (idx >= 0) {
            next.removeAt(idx)
        } else {
            next.add(0, station)
            // The flag is set only on add; a removal leaves it unchanged.
            changed.element = true
        }
        prefs[PrefKeys.favorites] = jsonParser.encodeToString(ListSerializer(Station.serializer()), next)
    }
}
