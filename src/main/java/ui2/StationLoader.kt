package ui2

import androidx.datastore.preferences.core.edit
import app.favicon.StationListUpdater
import app.favicon.StationRepository
import app.favicon.dataStore
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import stream.cliamp.mobile.data.Station

/** Coroutine body that drops [station] from the repository's favourites. */
internal fun removeFavoriteTask(repository: StationRepository, station: Station): suspend CoroutineScope.() -> Unit = {
    repository.removeFavorite(station)
}

/**
 * Coroutine body that stars [station], or unstars it when it is starred, in the repository's
 * preferences store.
 */
internal fun toggleFavoriteTask(repository: StationRepository, station: Station): suspend CoroutineScope.() -> Unit = {
    repository.context.dataStore.edit { preferences ->
        StationListUpdater(repository, station, Ref.BooleanRef())(preferences)
    }
}
