/*
 * Tests the app's playback path end to end under Robolectric. A PlaybackService is created, a
 * MediaController is connected to it, and the app's PlaybackController drives the service's player
 * through that controller. Each test calls the controller and runs the main looper. It then checks
 * the item the service's player holds, the state the controller publishes, PlayerFlows and the
 * media notification.
 */
package app.artwork

import androidx.media3.common.util.Util
import androidx.media3.session.MediaControllerHolder
import androidx.media3.session.SessionToken
import androidx.media3.session.MediaController
import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.content.ComponentName
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.media3.common.Metadata
import androidx.media3.common.PlaybackException
import androidx.media3.extractor.metadata.icy.IcyInfo
import androidx.media3.session.MediaSessionService
import directory.DirectoryServer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import media.TrackFormat
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import player.ui.ServiceBindCoroutine
import stream.cliamp.mobile.data.Station
import stream.cliamp.mobile.playback.PlaybackService

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PlaybackTest {
    private val app = RuntimeEnvironment.getApplication()
    private val service = Robolectric.buildService(PlaybackService::class.java).create().get()
    private val stations = (1..3).map { Station(id = "id$it", name = "station $it", url = "http://s/$it") }

    // The controller MainActivity builds for the service, handed to the app's PlaybackController.
    private val controller = run {
        val looper = Util.u()
        val future = MediaControllerHolder(looper)
        val token = SessionToken(app, ComponentName(app, PlaybackService::class.java))
        val controller = MediaController(app, token, Bundle.EMPTY, q6.u_2(), looper, future, null)
        Util.Q(Handler(looper), q6.t_2(future, controller, 0))
        // Blocks until the holder's future is done, so every test starts with a controller in
        // hand.
        future.get()
    }
    /**
     * The controller's scope runs on the main dispatcher, so work it launches moves only when a
     * test idles the main looper.
     */
    private val playback = PlaybackController(app, CoroutineScope(Dispatchers.Main)).also { it.player = controller }

    /**
     * Runs everything posted to the main looper so far, where player and controller callbacks
     * arrive.
     */
    private fun settle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Gives the string "null" when no item is loaded, because toString is applied to the whole
     * nullable chain.
     */
    private fun playing() = service.player.currentMediaItem?.localConfiguration?.uri.toString()

    private fun notification(): Notification = shadowOf(app.getSystemService(NotificationManager::class.java))
        .getNotification(MediaSessionService.NOTIFICATION_ID)

    /**
     * Polls for up to 1500 rounds, over 15 s of sleeps, for work done off the main thread such as
     * fetches from the test server.
     */
    private fun waitFor(check: () -> Boolean) {
        repeat(1500) {
            settle()
            if (check()) return
            Thread.sleep(10)
        }
        fail("condition not reached")
    }

    @Test
    fun playStationWithAQueuePlaysItsUrlAndSetsTheSkipFlags() {
        playback.playStation(stations[1], stations)
        settle()
        assertEquals("http://s/2", playing())
        assertTrue(service.player.isPlaying)
        playback.publishState()
        // With the second of three stations playing, both skip flags are set; after skipping to
        // the third, hasNext clears.
        assertTrue(playback.stateFlow.value.let { it.playing && it.hasPrev && it.hasNext })
        playback.skipBy(1)
        settle()
        playback.publishState()
        assertEquals("http://s/3", playing())
        assertFalse(playback.stateFlow.value.hasNext)
    }

    @Test
    fun skipByStopsAtBothEnds() {
        playback.playStation(stations[0], stations)
        // Neither stepping back from the first station nor overshooting by 5 and then 1 from it
        // leaves the range of the three.
        playback.skipBy(-1)
        settle()
        assertEquals("http://s/1", playing())
        playback.skipBy(5)
        playback.skipBy(1)
        settle()
        assertEquals("http://s/3", playing())
    }

    @Test
    fun togglePlayPauseStartsTheCurrentStationWhenNothingIsLoaded() {
        // Only the current station is set and the player holds no item, so the first toggle must
        // load and start it; later toggles pause and resume.
        PlayerFlows.setStation(stations[2])
        playback.togglePlayPause()
        settle()
        assertEquals("http://s/3", playing())
        assertTrue(controller.isPlaying)
        playback.togglePlayPause()
        assertFalse(controller.isPlaying)
        playback.togglePlayPause()
        assertTrue(controller.isPlaying)
    }

    @Test
    fun aControllerTheWidgetBindsDrivesTheSamePlayer() = runBlocking {
        playback.playStation(stations[0], stations)
        settle()
        // The block pauses through the controller the bind hands it, and the app's own controller
        // sees the pause, as both reach one session.
        val block = { c: MediaController -> c.pause(); c.isPlaying }
        assertEquals(false, ServiceBindCoroutine(app, block, 0).invoke(this))
        assertFalse(controller.isPlaying)
    }

    @Test
    fun notificationButtonsPlayTheNeighbouringFavouritesResolvedAndStarTheStation() {
        val server = DirectoryServer.start(0)
        try {
            // The second favourite's url ends in .m3u and the others in .pls, so both playlist
            // kinds must resolve to their /stream/ urls before playing.
            val favourites = (1..3).map { Station("d00$it", "station $it", server.address + "/listen/d00$it." + if (it == 2) "m3u" else "pls") }
            runBlocking { favourites.forEach { service.repository.toggleFavorite(it) } }
            // The queue passed is empty, so next and previous step through the stored favourites.
            playback.playStation(favourites[0], emptyList())
            fun press(name: String) {
                waitFor { notification().actions.any { it.title == name } }
                val action = notification().actions.first { it.title == name }
                // The action's saved intent is delivered to the service as a button press would
                // deliver it.
                service.onStartCommand(shadowOf(action.actionIntent).savedIntent, 0, 1)
            }
            press("next")
            waitFor { playing() == server.address + "/stream/d002" }
            assertEquals("station 2", notification().extras.getCharSequence(Notification.EXTRA_TITLE).toString())
            press("previous")
            waitFor { playing() == server.address + "/stream/d001" }
            press("unstar")
            waitFor { runBlocking { service.repository.favorites.first() }.size == 2 }
            press("star")
            waitFor { runBlocking { service.repository.favorites.first() }.size == 3 }
        } finally {
            server.stop()
        }
    }

    @Test
    fun icyTitleReachesTheAppAndTheNotification() {
        playback.playStation(stations[0], stations)
        settle()
        // The ICY title carries spaces at both ends; the flow and the notification text must hold
        // it trimmed.
        service.player.raiseMetadata(Metadata(IcyInfo(" Band - Song ", null)))
        assertEquals("Band - Song", PlayerFlows.title.value)
        val extras = notification().extras
        assertEquals("station 1", extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals("Band - Song", extras.getCharSequence(Notification.EXTRA_TEXT).toString())
    }

    @Test
    fun audioFormatReachesStreamFormat() {
        // 128000 bit/s shows as 128 and audio/mpeg as mp3; NO_VALUE for bitrate and sample rate
        // shows as 0.
        service.player.raiseAudioFormat(TrackFormat(128000, 44100, "audio/mpeg"))
        assertEquals(StreamFormat(128, 44100, "mp3"), PlayerFlows.streamFormat.value)
        service.player.raiseAudioFormat(TrackFormat(TrackFormat.NO_VALUE, TrackFormat.NO_VALUE, "audio/aac"))
        assertEquals(StreamFormat(0, 0, "aac"), PlayerFlows.streamFormat.value)
    }

    @Test
    fun anErrorGivesItsReadableTextUntilPlaybackResumes() {
        playback.playStation(stations[0], stations)
        settle()
        // Not retried, so it shows at once.
        service.player.raiseError(PlaybackException("gone", null, PlaybackException.ERROR_CODE_IO_FILE_NOT_FOUND))
        // The error code's name is shown in lower case with spaces: ERROR_CODE_IO_FILE_NOT_FOUND
        // reads "io file not found".
        assertEquals("io file not found", PlayerFlows.error.value)
        playback.togglePlayPause()
        assertNull(PlayerFlows.error.value)
    }
}
