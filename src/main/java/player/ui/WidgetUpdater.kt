package player.ui

import android.content.Context

import app.artwork.PlayerFlows
import app.artwork.PlaybackResolver
import app.state.StateLambda

import repository.DefaultStations
import app.favicon.PrefKeys
import app.favicon.StationViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

import stream.cliamp.mobile.CliampApp
import stream.cliamp.mobile.data.Station
import stream.cliamp.mobile.widget.CliampWidgetReceiver

/**
 * Widget and tile actions: station selection, playback through [ServiceBindCoroutine] and widget
 * refresh.
 */
object WidgetUpdater {

    /** Stores the flag read from the controller and refreshes the widgets. */
    suspend fun updateAll(context: Context) {
        val app = context.applicationContext as CliampApp
        val playing = withContext(
            Dispatchers.Main,
            ServiceBindCoroutine(context, x.ControllerCheck(3), 0),
        ) as Boolean? ?: false
        app.repository.setPreference(PrefKeys.widgetPlaying, playing)
        CliampWidgetReceiver.refresh(context)
    }

    /**
     * Plays the station [direction] steps away from the current one, wrapping around the list.
     * The current station comes from the player state, else from the repository's saved station;
     * when it is not in the list the first station is played.
     */
    suspend fun cycleStation(context: Context, direction: Int) {
        val app = context.applicationContext as CliampApp
        val stations = app.repository.favorites.first()
            .ifEmpty { DefaultStations.all }
        // Reached only when both the repository and the default lists are empty; it prevents a
        // modulo by zero below.
        if (stations.isEmpty()) return
        val current = PlayerFlows.station.value?.url
            ?: app.repository.getStoredStation()?.url
        val currentIndex = stations.indexOfFirst { it.url == current }
        val next =
            if (currentIndex < 0) {
                stations.first()
            } else {
                // Adding size keeps the result in range for a step back: index 0 of 5 with
                // direction -1 gives (5 - 1) % 5 = 4. A step below -size still gives a negative
                // index.
                stations[(stations.size + (currentIndex + direction)) % stations.size]
            }
        playStation(context, next)
    }

    /**
     * Unless the controller check returns true, plays the saved station, else the first listed
     * station, else the first default station. Refreshes the widget state in either case.
     */
    suspend fun ensureStation(context: Context) {
        val app = context.applicationContext as CliampApp
        val handled =
            withContext(
                Dispatchers.Main,
                ServiceBindCoroutine(context, x.ControllerCheck(2), 0),
            ) as Boolean?
        if (handled != true) {
            val station =
                app.repository.getStoredStation()
                    ?: (app.libraryLazy.value as StationViewModel).listState.value.stations.firstOrNull()
                    ?: DefaultStations.all.first()
            playStation(context, station)
        }
        // Runs in both branches, so the widgets reflect the check even when nothing is started.
        updateAll(context)
    }

    /**
     * Makes [station] the current one, stores it, resolves its address and hands it to the
     * controller, then refreshes the widget state.
     */
    suspend fun playStation(context: Context, station: Station) {
        val app = context.applicationContext as CliampApp
        // Player state and the saved station change before the controller is reached, so they stay
        // changed even if that call fails.
        PlayerFlows.setStation(station)
        app.repository.setCurrentStation(station)
        app.repository.addToHistory(station)
        val streamUrl = PlaybackResolver.resolve(station.url)
        withContext(
            Dispatchers.Main,
            ServiceBindCoroutine(context, StateLambda(context, station, streamUrl, 8), 0),
        )
        // Opens a separate controller connection to read the flag after the play request.
        updateAll(context)
    }
}
