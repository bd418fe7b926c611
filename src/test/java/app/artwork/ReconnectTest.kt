/*
 * Tests the playback service's reconnect rules, with the main looper's clock advanced by hand. A
 * network error replays after a growing delay, a fatal error stops playback for good, and a
 * returning network retries at once. Long buffering reconnects on its own.
 */
package app.artwork

import android.app.Application
import android.net.ConnectivityManager
import android.os.Looper
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetwork
import stream.cliamp.mobile.playback.PlaybackService
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, instrumentedPackages = ["app.artwork", "app.service"])
class ReconnectTest {
    private val service = Robolectric.buildService(PlaybackService::class.java).create().get()
    /**
     * Each test starts with the player playing a station, so every error and stall interrupts live
     * playback.
     */
    private val player = service.player.apply {
        setMediaItem(MediaItem.fromUri("http://s/1"))
        prepare()
        play()
    }
    private val down = PlaybackException("down", null, PlaybackException.ERROR_CODE_IO_NETWORK_CONNECTION_FAILED)

    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    @Test
    fun retriableErrorsPlayAgainAfterOneThenTwoSecondsAndFatalOnesDoNot() {
        // While unreachable is set, retries fail with the same error, so the growing delay can be
        // watched.
        player.unreachable = down
        player.raiseError(down)
        idle(999)
        assertFalse(player.isPlaying)
        idle(1) // the first retry fails too: the next waits 2 s
        idle(1999)
        player.unreachable = null
        assertFalse(player.isPlaying)
        // At 3000 ms in all, the second retry finds the stream reachable and plays.
        idle(1)
        assertTrue(player.isPlaying)
        player.raiseError(PlaybackException("bad", null, PlaybackException.ERROR_CODE_DECODING_FORMAT_UNSUPPORTED))
        // A full minute passes with no retry after the unsupported format; only its error shows.
        idle(60_000)
        assertFalse(player.isPlaying)
        assertEquals("decoding format unsupported", PlayerFlows.error.value)
    }

    @Test
    fun theNetworksReturnRetriesAtOnce() {
        player.raiseError(down)
        shadowOf(service.getSystemService(ConnectivityManager::class.java)).networkCallbacks
            .forEach { it.onAvailable(ShadowNetwork.newInstance(1)) }
        idle(0)
        assertTrue(player.isPlaying)
    }

    @Test
    fun twentySecondsOfBufferingReconnect() {
        // 19 s of stalling is not yet enough; by 23 s the 20 s limit has passed and playback
        // restarts.
        player.stall()
        idle(19_000)
        assertFalse(player.isPlaying)
        idle(4_000)
        assertTrue(player.isPlaying)
    }
}
