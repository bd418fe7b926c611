/*
 * Creates one of the app's long-lived objects on demand, or records a play, chosen by kind. Kind 2
 * reads app.repository, so the repository must be obtainable when the station list is built; any
 * kind other than 0, 1 or 2 makes a PlaybackController.
 */
package startup

import app.artwork.PlaybackController
import app.artwork.PlayerFlows
import app.favicon.StationRepository
import app.favicon.StationViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import stream.cliamp.mobile.CliampApp

/**
 * What the app builds, [kind] picking it: 1 the repository, 2 the station list on the app's scope,
 * 3 the player (on the main thread, where its controller lives), and 0 the player's hook that
 * records the play of the station now playing.
 */
class LazyFactory(private val app: CliampApp, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        // Reading libraryLazy builds the station list if needed; with no station playing, nothing
        // is recorded and the result is null.
        0 -> PlayerFlows.station.value?.let { (app.libraryLazy.value as StationViewModel).recordPlay(it) }
        1 -> StationRepository(app)
        2 -> StationViewModel(app.repository, app.appScope)
        else -> PlaybackController(app, CoroutineScope(SupervisorJob() + Dispatchers.Main))
    }
}
