/*
 * Drives MainActivity through StartedApp and checks what a person would see against the stations
 * the test class's DirectoryServer returns: the list and its tabs, the permissions asked for,
 * playback and its recorded click, the back stack, and the palette. Each @Before launches the app
 * and waits until the first station's row is listed.
 */
package stream.cliamp.mobile

import android.Manifest
import androidx.compose.foundation.text.TextElement
import androidx.compose.ui.node.LayoutNode
import app.favicon.CatalogSource
import app.theme.PaletteDefaults
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad

/** The app as Android starts it (CliampApp, then MainActivity), on the stand-in directory. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
class AppTest : StartedApp() {
    /**
     * Lazy on purpose: it is first read inside launchApp's ready check. By then launchApp has set
     * CatalogSource.servers to the server's address, so the search runs after that.
     */
    private val first by lazy { runBlocking { CatalogSource.searchByName("", 0, 60) } }

    @Before
    fun start() = launchApp { rowShows(first[0].name) }

    /**
     * Throws if the node is missing or holds other than one TextElement; until counts that as not
     * yet.
     */
    private fun colorOf(text: String) = view.root.find(text)!!.modifier.elements.filterIsInstance<TextElement>().single().color

    @Test
    fun startsOnTheServersFirstStationsAndPlaysTheTappedOne() {
        // Each station's position in the screen text, or -1 if it is absent. The rows keep the
        // server's order when none is -1 and the positions ascend, e.g. 10, 55, 98.
        val at = first.map { view.screen().indexOf(" ${it.name} · ") }
        assertTrue(view.screen().startsWith("  Stations\n* [cliamp radio stats]\n") && at.all { it >= 0 } && at == at.sorted())
        assertTrue(view.screen().endsWith("* stations\n* search\n* queue\n* settings"))
        assertTrue(view.keepScreenOn)
        assertEquals(listOf(Manifest.permission.RECORD_AUDIO, Manifest.permission.POST_NOTIFICATIONS),
            shadowOf(activity).lastRequestedPermission.requestedPermissions.toList())

        val station = first[1]
        view.tap(station.name)
        until { player?.isPlaying == true }
        assertEquals(station.url, player!!.currentMediaItem!!.localConfiguration!!.uri.toString())
        // The played station moves into the bar above the tabs, with pause under it.
        assertTrue(view.screen().endsWith("* ${station.name} · ${station.summary()}\n  * pause\n* stations\n* search\n* queue\n* settings"))
        // The play is recorded: the directory counts the click.
        until { server.clicks(station.id) == 1 }

        view.tap("pause")
        until { "  * play" in view.screen() }
        assertFalse(player!!.isPlaying)
        view.tap("play")
        until { player!!.isPlaying }
    }

    @Test
    fun backClosesThePlayerThenTheOpenedPanel() {
        view.tap(first[0].name)
        until { "  * pause" in view.screen() }
        // The now-playing bar: the last node a tap reaches showing the station.
        fun nodes(node: LayoutNode): List<LayoutNode> = listOf(node) + node.children.flatMap(::nodes)
        nodes(view.root).last { it.onClick != null && first[0].name in it.screen() }.onClick!!()
        until { "* next station" in view.screen() }
        activity.onBackPressed()
        until { "* next station" !in view.screen() && first[0].name in view.screen() }

        view.tap("queue")
        // Opening the queue hides the DIRECTORY heading. One back restores the list, and only a
        // second back finishes the activity.
        until { "DIRECTORY — " !in view.screen() }
        activity.onBackPressed()
        until { "DIRECTORY — " in view.screen() }
        assertFalse(activity.isFinishing)
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun thePaletteSettingPicksLightDarkOrTheSystems() {
        val app = activity.application as CliampApp
        // system gives the light palette while the configuration is not night. As the last setting
        // applied, it stays for the recreate below, where +night must turn it dark.
        for ((setting, palette) in listOf("light" to PaletteDefaults.lightPalette, "dark" to PaletteDefaults.darkPalette, "system" to PaletteDefaults.lightPalette)) {
            runBlocking { app.repository.setTheme(setting) }
            until { colorOf("stations") == palette.peak }
        }
        RuntimeEnvironment.setQualifiers("+night")
        launch.recreate()
        until { colorOf("stations") == PaletteDefaults.darkPalette.peak }
    }
}
