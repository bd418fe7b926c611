/*
 * Renders two shared slider components in a bare Robolectric activity under the app theme and
 * checks their text, colours and callbacks. show builds the activity, attaches a ComposeView to it
 * and sets the content inside AppTheme with the screen kept on, so keepScreenOn can be read
 * straight off the view. colorOf finds a text node by its shown text and reads the colour of its
 * only TextElement, so each lookup has to match exactly one styled text or single() throws.
 */
package app.slider.ui

import android.app.Activity
import android.app.Application
import android.os.Looper
import androidx.compose.foundation.text.TextElement
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.theme.PaletteDefaults
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import theme.ThemeComponents
import androidx.compose.ui.platform.ComposeView

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ComponentsTest {
    private fun show(dark: Boolean, content: () -> Unit): ComposeView {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        return ComposeView(activity).also {
            activity.setContentView(it)
            it.setContent { ThemeComponents.AppTheme(dark, keepScreen = true, content = content) }
        }
    }

    private fun ComposeView.colorOf(text: String) =
        root.find(text)!!.modifier.elements.filterIsInstance<TextElement>().single().color

    @Test
    fun iconWithLabelShowsItsLabelInTheThemeAndRunsItsAction() {
        var taps = 0
        // The counter is captured by the action lambda, so each tap on the component is counted
        // here.
        val view = show(dark = false) { iconWithLabel(SegmentIconStations, "tune in", { taps++ }) }
        assertEquals("* TUNE IN", view.screen())
        assertEquals(PaletteDefaults.lightPalette.peak, view.colorOf("TUNE IN"))
        assertTrue(view.keepScreenOn)
        // The tap matches the label as it was passed, in lower case, although the screen shows it
        // upper-cased.
        view.tap("tune in")
        assertEquals(1, taps)
    }

    @Test
    fun segmentedRowReportsTheTappedSegmentAndMarksIt() {
        val picked = ArrayList<SegmentKind>()
        val view = show(dark = true) {
            val kind = remember { mutableStateOf(SegmentKind.Stations) }
            // The callback both records the pick and moves the remembered state, so the marked
            // segment follows the tap.
            segmentedRow(kind.value, { picked += it; kind.value = it })
        }
        assertEquals("* stations\n* search\n* queue\n* settings", view.screen())
        view.tap("queue")
        // Draining the main looper lets the state change recompose before the colours are read;
        // without it the old segment would still carry the peak colour.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(SegmentKind.Queue), picked)
        val palette = PaletteDefaults.darkPalette
        assertEquals(palette.peak, view.colorOf("queue"))
        assertEquals(palette.inkSecondary, view.colorOf("stations"))
    }
}
