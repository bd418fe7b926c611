package ui2

import androidx.datastore.preferences.core.edit
import app.favicon.StationRepository
import app.favicon.dataStore
import kotlinx.coroutines.CoroutineScope
import stream.cliamp.mobile.data.Station

/** Coroutine body that hands [station] to the repository. */
internal fun stationUpdateTask(repository: StationRepository, station: Station): suspend CoroutineScope.() -> Unit = {
    repository.updateStation(station)
}

/** Coroutine body that writes [station] into the repository's preferences store. */
internal fun stationPreferencesTask(repository: StationRepository, station: Station): suspend CoroutineScope.() -> Unit = {
    repository.context.dataStore.edit { preferences ->
        repository.writeStation(preferences, station)
    }
}
