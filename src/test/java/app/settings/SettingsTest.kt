/*
 * Tests the settings writers against the repository and the audio effects. An equalizer preset is
 * applied to a service's audio session, an FFT frame becomes spectrum bars, and each writer's
 * value is read back from its flow. The writer and coroutine classes are called directly, inside
 * runBlocking or with no scope.
 */
package app.settings

import androidx.compose.runtime.SnapshotMutableStateImpl
import android.app.Application
import android.media.audiofx.AudioEffect
import android.media.audiofx.Equalizer
import android.os.Looper
import app.artwork.EqualizerController
import app.artwork.EqualizerPresets
import app.artwork.PlayerFlows
import app.artwork.SpectrumListener
import app.favicon.Search
import app.favicon.StationRepository
import app.favicon.StationViewModel
import app.station.ui.BooleanPrefWriter
import app.station.ui.DelayedNotice
import app.station.ui.GainReaderCoroutine
import app.station.ui.ListItemUpdater
import app.station.ui.PresetApplyCoroutine
import app.station.ui.QueueRefreshCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stream.cliamp.mobile.data.Station
import stream.cliamp.mobile.playback.PlaybackService
import kotlin.math.abs

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SettingsTest {
    private val repository = StationRepository(RuntimeEnvironment.getApplication())

    private fun waitFor(check: () -> Boolean) {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            if (check()) return
            Thread.sleep(10)
        }
        fail("condition not reached")
    }

    @Test
    fun aPresetSetsEachBandOnTheAudioSessionAndResetGivesFlat() {
        val service = Robolectric.buildService(PlaybackService::class.java).create().get()
        // The effects attach to the player's audio session after creation, so the test waits for
        // the equalizer to appear.
        waitFor { service.audioEffects.equalizer != null }
        val eq = service.audioEffects.equalizer!!
        assertEquals(service.player.audioSessionId, service.audioEffects.audioSession)
        // The device: levels -1500..1500 mB, five bands; 8 kHz and 16 kHz fall in the last.
        eq.setParameter(Equalizer.PARAM_LEVEL_RANGE, AudioEffect.concatArrays(AudioEffect.shortToByteArray(-1500), AudioEffect.shortToByteArray(1500)))
        listOf(60, 150, 400, 1000, 3000, 8000, 16000).forEachIndexed { i, hz ->
            eq.setParameter(intArrayOf(Equalizer.PARAM_GET_BAND, hz * 1000), shortArrayOf(minOf(i, 4).toShort()))
        }
        fun levels() = (0 until 5).map { eq.getBandLevel(it.toShort()).toInt() }
        runBlocking { PresetApplyCoroutine("rock", repository).invoke(this) }
        waitFor { eq.enabled }
        // Each band must land within 1 mB of its expected level, to allow for rounding.
        assertTrue(levels().zip(listOf(675, 420, -180, -300, 630)).all { (a, b) -> abs(a - b) <= 1 })
        // This refresh switches the equalizer off; writing true through the writer then switches
        // it back on with every band at 0.
        runBlocking { QueueRefreshCoroutine(repository, null, 1).invoke(this) }
        waitFor { !eq.enabled }
        runBlocking { BooleanPrefWriter(repository, true, 0).write() }
        waitFor { eq.enabled }
        assertEquals(List(5) { 0 }, levels())
    }

    @Test
    fun anFftFrameGives64Bars() {
        // Bin 1 at half the full magnitude (-6 dB) lands in the first bar; the rest is silence.
        val fft = ByteArray(1024).also { it[2] = 90 }
        SpectrumListener(EqualizerController(), PlayerFlows::publishSpectrumLive, PlayerFlows::publishSpectrum)
            .onFftDataCapture(null, fft, 44100)
        val bars = PlayerFlows.spectrum.value
        assertEquals(64, bars.size)
        assertEquals(0.875f, bars[0], 0.001f)
        assertTrue(bars.drop(1).all { it == 0f })
        // A frame with signal marks the spectrum as live.
        assertTrue(PlayerFlows.spectrumLive.value)
        // A capture shorter than 64 bins fills the bars it has and leaves the rest at zero.
        SpectrumListener(EqualizerController(), PlayerFlows::publishSpectrumLive, PlayerFlows::publishSpectrum)
            .onFftDataCapture(null, ByteArray(64).also { it[2] = 90 }, 44100)
        assertEquals(0.875f, PlayerFlows.spectrum.value.first { it > 0f }, 0.001f)
    }

    @Test
    fun eachWritersValueReachesItsFlow() = runBlocking {
        // The three writers set autoResume, cellular and haptics, in the order the expected list
        // reads them.
        BooleanPrefWriter(repository, true, 1).write()
        BooleanPrefWriter(repository, false, 2).write()
        BooleanPrefWriter(repository, false, 3).write()
        // A value of 4.6 reads back as 5 buffer seconds.
        GainReaderCoroutine(repository, 4.6f).invoke(null)
        PresetApplyCoroutine(repository, "off", 2).invoke(this)
        PresetApplyCoroutine(repository, "light", 3).invoke(this)
        // Changing band 2 to 0.5 from flat stores the seven gains with that one changed, and the
        // preset becomes custom.
        ListItemUpdater(repository, SnapshotMutableStateImpl(EqualizerPresets.flatGains), 2, 0.5f, SnapshotMutableStateImpl(false)).update()
        assertEquals(
            listOf(true, false, false, 5, "off", "light", listOf(0f, 0f, 0.5f, 0f, 0f, 0f, 0f), "custom", true),
            with(repository) { listOf(autoResume, cellular, haptics, bufferSeconds, visualizer, palette, eqBands, eqPreset, eqEnabled).map { it.first() } },
        )
        // A blank preset name falls back to flat.
        PresetApplyCoroutine(repository, " ", 0).invoke(this)
        assertEquals("flat", repository.eqPreset.first())
        repository.addToHistory(Station(id = "1", name = "one", url = "http://s/1"))
        // Built with 0 and the repository, this coroutine empties the history.
        QueueRefreshCoroutine(0, repository).invoke(this)
        assertEquals(emptyList<Station>(), repository.history.first())
        // Search as you type: two letters or more, 320 ms after the last key.
        val stations = StationViewModel(repository, CoroutineScope(Dispatchers.Unconfined))
        // Each invoke waits out the 320 ms delay itself inside runBlocking; one letter is below
        // the minimum, so no search is set.
        DelayedNotice(false, "j", stations).invoke(this)
        assertTrue(stations.listState.value.query !is Search)
        DelayedNotice(false, "jazz", stations).invoke(this)
        assertEquals(Search("jazz"), stations.listState.value.query)
    }
}
