/*
 * Works the settings segment of the started app through its rows and checks both the shown text
 * and the value stored in the repository. start opens settings and waits for the equalizer
 * section. bands reads the first value of the stored equalizer gains, so each until call
 * re-renders the screen and re-reads storage until the two agree.
 */
package content

import stream.cliamp.mobile.StartedApp
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import androidx.compose.foundation.text.TextElement
import app.artwork.EqualizerPresets
import app.theme.PaletteDefaults
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad

/** The settings segment of the started app: each setting through its row, the equalizer, the widget button. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
class SettingsScreenTest : StartedApp() {
    private val repository get() = app.repository

    @Before
    fun start() {
        launchApp { true }
        view.tap("settings")
        until { "EQUALIZER" in view.screen() }
    }

    private fun bands() = runBlocking { repository.eqBands.first() }

    @Test
    fun streamOverCellularSwitchesOffAndOn() {
        view.tap("Stream over cellular")
        // The wait holds until the row text and the stored cellular flag have changed together.
        until { "off \u2014 wifi only" in view.screen() && runBlocking { !repository.cellular.first() } }
        view.tap("Stream over cellular")
        until { "on \u2014 full bitrate away from wifi" in view.screen() && runBlocking { repository.cellular.first() } }
    }

    @Test
    fun pickingLightTurnsTheAppLight() {
        view.tap("light")
        // The settings label's colour checks the theme: it takes the light palette's peak colour
        // once the theme has switched.
        until { view.root.find("settings")!!.modifier.elements.filterIsInstance<TextElement>().single().color == PaletteDefaults.lightPalette.peak }
        assertEquals("light", runBlocking { repository.palette.first() })
    }

    @Test
    fun rockSetsTheBandsAndResetMakesThemFlat() {
        view.tap("rock")
        // The equalizer's line shows the preset and its switch.
        until { bands() == EqualizerPresets.bassBoostGains && "EQUALIZER\n  rock\n* on" in view.screen() }
        // Reset brings back the flat gains and turns the switch off.
        view.tap("reset")
        until { bands() == EqualizerPresets.flatGains && "EQUALIZER\n  flat\n* off" in view.screen() }
    }

    @Test
    fun draggingABandsSliderSetsItsGain() {
        // The test device's equalizer gives each band a centre of 0 Hz, so the first band is the first "0".
        // A quarter down its travel is about +0.5 (the top is +1, the bottom -1).
        until { "\n  0\n" in view.screen() }
        // The drag goes from the middle of the label's box to a quarter of its height; with the
        // top at +1 and the bottom at -1, the gain is 1 - 2 × 0.25 = 0.5, hence the 0.45..0.55
        // window.
        view.drag("0", 0.5f, 0.25f)
        until { bands()[0] in 0.45f..0.55f && "EQUALIZER\n  custom\n* on" in view.screen() }
        // Only the first band moves; every other band keeps its flat gain.
        assertEquals(EqualizerPresets.flatGains.drop(1), bands().drop(1))
    }

    @Test
    fun pinTheWidgetAsksToPinTheAppsWidget() {
        val app = launch.get().application
        val widgets = AppWidgetManager.getInstance(app)
        // The shadow manager is told that pinning is supported before the tap; afterwards exactly
        // one widget id is bound to the widget receiver.
        shadowOf(widgets).setRequestPinAppWidgetSupported(true)
        view.tap("pin the widget")
        assertEquals(1, widgets.getAppWidgetIds(ComponentName(app, "stream.cliamp.mobile.widget.CliampWidgetReceiver")).size)
    }
}
