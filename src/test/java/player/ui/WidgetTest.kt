/*
 * Runs the home-screen widget and the quick-settings tile against the app's real player service,
 * with the directory served by a DirectoryServer started once for the class. place seeds the saved
 * station in both PlayerFlows and the repository, lays the widget out at a given size and waits
 * for its toggle. Taps then go through GlanceHost, and the results are read back from the player
 * through playing and from the widget's rendered text. until polls by draining the main looper and
 * sleeping between checks.
 */
package player.ui

import android.content.ComponentName
import android.os.Looper
import android.service.quicksettings.Tile
import androidx.glance.appwidget.GlanceHost
import androidx.media3.session.MediaSessionService
import app.artwork.PlayerFlows
import app.favicon.CatalogSource
import directory.DirectoryServer
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import repository.DefaultStations
import stream.cliamp.mobile.CliampApp
import stream.cliamp.mobile.MainActivity
import stream.cliamp.mobile.data.Station
import stream.cliamp.mobile.playback.PlaybackService
import stream.cliamp.mobile.widget.CliampTileService
import stream.cliamp.mobile.widget.CliampWidgetReceiver

/** The home-screen widget as the home screen places, shows and taps it, and the quick-settings tile as the system taps it, on the app's own player. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
class WidgetTest {
    companion object {
        private lateinit var server: DirectoryServer

        @JvmStatic
        @BeforeClass
        fun startServer() {
            // Port 0 lets the system choose a free port; the address is read back later through
            // server.address.
            server = DirectoryServer.start(0)
        }

        @JvmStatic
        @AfterClass
        fun stopServer() = server.stop()
    }

    private val stations = DefaultStations.all
    private val app by lazy {
        // The catalogue servers are set on first access, before the application instance is
        // returned.
        CatalogSource.servers = listOf(server.address)
        RuntimeEnvironment.getApplication() as CliampApp
    }

    /** Places a widget of [width] by [height] dp with [saved] as the saved station and nothing playing yet. */
    private fun place(width: Int, height: Int, saved: Station?): Int {
        PlayerFlows.setStation(saved)
        // Only a non-null station is written to the repository; null is passed to PlayerFlows as
        // it is.
        saved?.let { runBlocking { app.repository.setCurrentStation(it) } }
        val id = GlanceHost.place(app, ComponentName(app, CliampWidgetReceiver::class.java), width, height)
        until { "[toggle]" in GlanceHost.screen(id) }
        return id
    }

    private fun until(done: () -> Boolean) {
        // 500 rounds of idling plus a 20 ms sleep give about ten seconds of waiting before the
        // call fails with "never came".
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
        throw AssertionError("never came")
    }

    /** The address the player plays, if it plays. */
    private fun playing() = MediaSessionService.connect(app, ComponentName(app, PlaybackService::class.java)).player
        .takeIf { it.isPlaying }?.currentMediaItem?.localConfiguration?.uri?.toString()

    @Test
    fun theSmallSizeShowsTheSavedStationAndPlayAndATapOpensTheApp() {
        val id = place(150, 60, stations[2])
        until { "cliamp jazz" in GlanceHost.screen(id) }
        // The small size shows only the station name and a toggle with the play icon, since
        // nothing plays yet.
        assertEquals("* cliamp jazz\n  * [toggle] · ic_w_play", GlanceHost.screen(id))
        GlanceHost.tap(id, "cliamp jazz")
        until { shadowOf(app).peekNextStartedActivity() != null }
        // A tap on the name starts MainActivity.
        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun playPauseStartsTheSavedStationWhenNothingPlaysThenPausesAndPlaysIt() {
        val id = place(250, 60, stations[3])
        GlanceHost.tap(id, "toggle")
        // With nothing playing, the first toggle starts the saved station, and the icon turns to
        // pause together with playback.
        until { playing() == stations[3].url && "ic_w_pause" in GlanceHost.screen(id) }
        GlanceHost.tap(id, "toggle")
        until { playing() == null && "ic_w_play" in GlanceHost.screen(id) }
        GlanceHost.tap(id, "toggle")
        until { playing() == stations[3].url && "ic_w_pause" in GlanceHost.screen(id) }
    }

    @Test
    fun theTileShowsTheSavedStationATapPlaysItAndATapWhilePlayingPausesIt() {
        runBlocking { app.repository.setCurrentStation(stations[4]) }
        val service = Robolectric.buildService(CliampTileService::class.java).create().get()
        service.qsTile // the system's tile is made here, before the refreshes read it off the main thread
        service.onStartListening()
        // The tile label follows the saved station, and the tile stays inactive until a click.
        until { service.qsTile.label == stations[4].name }
        assertEquals(Tile.STATE_INACTIVE, service.qsTile.state)
        // Each click flips between playing the saved station and pausing it, and the tile's state
        // follows.
        service.onClick()
        until { service.qsTile.state == Tile.STATE_ACTIVE }
        assertEquals(stations[4].url, playing())
        service.onClick()
        until { service.qsTile.state == Tile.STATE_INACTIVE }
        assertEquals(null, playing())
        service.onClick()
        until { service.qsTile.state == Tile.STATE_ACTIVE }
        assertEquals(stations[4].url, playing())
    }

    @Test
    fun previousAndNextPlayTheNeighbouringStationsRoundTheEnds() {
        val id = place(250, 60, stations[0])
        GlanceHost.tap(id, "prev")
        // Previous from the first station wraps to the last one, and next from there wraps back to
        // the first.
        until { playing() == stations.last().url }
        GlanceHost.tap(id, "next")
        until { playing() == stations[0].url }
    }

    @Test
    fun theLargeSizeListsFourStationsAndATapTunesOne() {
        val id = place(250, 140, null)
        until { "cliamp am" in GlanceHost.screen(id) }
        // The large size lists four stations, so a station beyond those four is absent.
        assertFalse("cliamp ch" in GlanceHost.screen(id))
        GlanceHost.tap(id, "cliamp sy")
        // Tapping a listed station plays it straight away, here stations[1].
        until { playing() == stations[1].url }
    }
}
