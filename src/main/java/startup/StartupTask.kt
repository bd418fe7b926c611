/*
 * Restores the stored station once at start. compareAndSet writes only while stationSource is
 * still null, so a station chosen before the stored one loads is kept, and with nothing stored the
 * task returns at once.
 */
package startup

import app.artwork.PlayerFlows
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import stream.cliamp.mobile.CliampApp

/** The app's first task: the station kept from the last run is the one on show until another is picked. */
class StartupTask(private val app: CliampApp, completion: Continuation<*>?, private val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val kept = app.repository.getStoredStation() ?: return
        PlayerFlows.stationSource.compareAndSet(null, kept)
    }
}
