/*
 * Drives the quick-settings tile from the app's state. A tap, or the tile becoming visible,
 * launches a TileUpdateCoroutine on the app scope, and showState writes the stored station and the
 * playing flag onto the tile.
 */
package stream.cliamp.mobile.widget

import android.service.quicksettings.Tile
import android.service.quicksettings.TileService
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import player.ui.TileUpdateCoroutine
import stream.cliamp.mobile.CliampApp
import stream.cliamp.mobile.R

/**
 * The quick-settings tile. A tap makes sure something plays; the tile shows the saved station,
 * active while the player plays. The work runs on the app's scope, so it outlives the tile's
 * binding.
 */
class CliampTileService : TileService() {
    val app: CliampApp get() = applicationContext as CliampApp

    override fun onClick() {
        app.appScope.launch(block = TileUpdateCoroutine(this, 0))
    }

    override fun onStartListening() {
        app.appScope.launch(block = TileUpdateCoroutine(this, 1))
    }

    suspend fun refreshTile() = showState(this)

    companion object {
        /** Shows [service]'s app state on its tile: the saved station's name, active while playing. */
        @JvmStatic
        suspend fun showState(service: CliampTileService) {
            val app = service.app
            // Both values are read before qsTile is checked, so with no tile bound the reads are
            // simply dropped.
            val started = app.repository.playing.first()
            val station = app.repository.getStoredStation()
            val tile = service.qsTile ?: return
            tile.state = if (started) Tile.STATE_ACTIVE else Tile.STATE_INACTIVE
            // With no stored station, the label falls back to the app's name.
            tile.label = station?.name ?: service.getString(R.string.app_name)
            tile.updateTile()
        }
    }
}
