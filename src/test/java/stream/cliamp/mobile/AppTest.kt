package stream.cliamp.mobile

import android.Manifest
import android.os.Looper
import android.view.ViewGroup
import androidx.compose.foundation.text.TextElement
import androidx.compose.ui.node.LayoutNode
import app.artwork.PlaybackController
import app.favicon.CatalogSource
import app.favicon.CliampStatsClient
import app.theme.PaletteDefaults
import directory.DirectoryServer
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import u1.c1_2

/** The app as Android starts it (CliampApp, then MainActivity), on the stand-in directory. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
class AppTest {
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
    private val activity get() = launch.get()
    private val view get() = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as c1_2
    private val first by lazy { runBlocking { CatalogSource.searchByName("", 0, 60) } }

    @Before
    fun start() {
        // Pointed before the app exists, so its first load reaches this server.
        CatalogSource.servers = listOf(server.address)
        CliampStatsClient.url = server.address + "/cliamp/stats"
        launch.setup()
        until { first[0].name in view.screen() }
    }

    /** Runs the main thread until [done] holds; the app also works on others. */
    private fun until(done: () -> Boolean) {
        repeat(250) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
        fail("never came:\n" + view.screen())
    }

    private val player get() = ((activity.application as CliampApp).playerLazy.value as PlaybackController).player

    private fun colorOf(text: String) = view.root.find(text)!!.modifier.elements.filterIsInstance<TextElement>().single().color

    @Test
    fun startsOnTheServersFirstStationsAndPlaysTheTappedOne() {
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
        for ((setting, palette) in listOf("light" to PaletteDefaults.lightPalette, "dark" to PaletteDefaults.darkPalette, "system" to PaletteDefaults.lightPalette)) {
            runBlocking { app.repository.setTheme(setting) }
            until { colorOf("stations") == palette.peak }
        }
        RuntimeEnvironment.setQualifiers("+night")
        launch.recreate()
        until { colorOf("stations") == PaletteDefaults.darkPalette.peak }
    }
}
