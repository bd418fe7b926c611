package content

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.os.Looper
import android.view.ViewGroup
import androidx.compose.foundation.text.TextElement
import app.artwork.EqualizerPresets
import app.favicon.CatalogSource
import app.favicon.CliampStatsClient
import app.theme.PaletteDefaults
import directory.DirectoryServer
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import stream.cliamp.mobile.CliampApp
import stream.cliamp.mobile.MainActivity
import u1.c1_2

/** The settings segment of the started app: each setting through its row, the equalizer, the widget button. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
class SettingsScreenTest {
    companion object {
        private lateinit var server: DirectoryServer

        @JvmStatic
        @BeforeClass
        fun startServer() {
            server = DirectoryServer.start(0)
        }

        @JvmStatic
        @AfterClass
        fun stopServer() = server.stop()
    }

    private val launch by lazy { Robolectric.buildActivity(MainActivity::class.java) }
    private val view get() = launch.get().findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as c1_2
    private val repository get() = (launch.get().application as CliampApp).repository

    @Before
    fun start() {
        CatalogSource.servers = listOf(server.address)
        CliampStatsClient.url = server.address + "/cliamp/stats"
        launch.setup()
        view.tap("settings")
        until { "EQUALIZER" in view.screen() }
    }

    private fun until(done: () -> Boolean) {
        repeat(250) {
            shadowOf(Looper.getMainLooper()).idle()
            if (runCatching(done).getOrDefault(false)) return
            Thread.sleep(20)
        }
        fail("never came:\n" + view.screen())
    }

    private fun bands() = runBlocking { repository.eqBands.first() }

    @Test
    fun streamOverCellularSwitchesOffAndOn() {
        view.tap("Stream over cellular")
        until { "off \u2014 wifi only" in view.screen() && runBlocking { !repository.cellular.first() } }
        view.tap("Stream over cellular")
        until { "on \u2014 full bitrate away from wifi" in view.screen() && runBlocking { repository.cellular.first() } }
    }

    @Test
    fun pickingLightTurnsTheAppLight() {
        view.tap("light")
        until { view.root.find("settings")!!.modifier.elements.filterIsInstance<TextElement>().single().color == PaletteDefaults.lightPalette.peak }
        assertEquals("light", runBlocking { repository.palette.first() })
    }

    @Test
    fun rockSetsTheBandsAndResetMakesThemFlat() {
        view.tap("rock")
        // The equalizer's line shows the preset and its switch.
        until { bands() == EqualizerPresets.bassBoostGains && "EQUALIZER\n  rock\n* on" in view.screen() }
        view.tap("reset")
        until { bands() == EqualizerPresets.flatGains && "EQUALIZER\n  flat\n* off" in view.screen() }
    }

    @Test
    fun draggingABandsSliderSetsItsGain() {
        // The test device's equalizer gives each band a centre of 0 Hz, so the first band is the first "0".
        // A quarter down its travel is about +0.5 (the top is +1, the bottom -1).
        until { "\n  0\n" in view.screen() }
        view.drag("0", 0.5f, 0.25f)
        until { bands()[0] in 0.45f..0.55f && "EQUALIZER\n  custom\n* on" in view.screen() }
        assertEquals(EqualizerPresets.flatGains.drop(1), bands().drop(1))
    }

    @Test
    fun pinTheWidgetAsksToPinTheAppsWidget() {
        val app = launch.get().application
        val widgets = AppWidgetManager.getInstance(app)
        shadowOf(widgets).setRequestPinAppWidgetSupported(true)
        view.tap("pin the widget")
        assertEquals(1, widgets.getAppWidgetIds(ComponentName(app, "stream.cliamp.mobile.widget.CliampWidgetReceiver")).size)
    }
}
