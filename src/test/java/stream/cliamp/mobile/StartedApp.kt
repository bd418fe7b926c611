/*
 * Base of the Robolectric tests that drive MainActivity as a person would. One DirectoryServer is
 * started before each test class, shared by its tests, and stopped after them. Each test calls
 * launchApp from its @Before, which points the app's static clients at that server, sets the
 * activity up and waits until it is ready. The accessors then reach the activity's ComposeView,
 * CliampApp and the player, and until paces every later check.
 */
package stream.cliamp.mobile

import android.os.Looper
import android.view.ViewGroup
import app.artwork.PlaybackController
import app.artwork.PlayerFlows
import app.favicon.CatalogSource
import app.favicon.CliampStatsClient
import directory.DirectoryServer
import org.junit.AfterClass
import org.junit.Assert.fail
import org.junit.BeforeClass
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import androidx.compose.ui.platform.ComposeView

/** The app as Android starts it, on a stand-in directory server of its own: the base of the tests that use it as a person would. */
abstract class StartedApp {
    companion object {
        lateinit var server: DirectoryServer

        @JvmStatic
        @BeforeClass
        fun startServer() {
            server = DirectoryServer.start(0)
        }

        @JvmStatic
        @AfterClass
        fun stopServer() = server.stop()
    }

    protected val launch by lazy { Robolectric.buildActivity(MainActivity::class.java) }
    protected val activity: MainActivity get() = launch.get()
    /**
     * The first child of the content frame, which must be a ComposeView or the cast throws.
     */
    protected val view get() = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView
    protected val app get() = activity.application as CliampApp
    protected val player get() = (app.playerLazy.value as PlaybackController).player

    /**
     * Points the app at the server (before the app exists, so its first load reaches it), starts it and runs it until [ready].
     * The station on show is a static that an earlier test in this JVM may have set: a new process starts with none.
     */
    protected fun launchApp(ready: () -> Boolean) {
        PlayerFlows.setStation(null)
        CatalogSource.servers = listOf(server.address)
        CliampStatsClient.url = server.address + "/cliamp/stats"
        launch.setup()
        until(ready)
    }

    /** Whether the list shows [name]'s row: a row holds its star, which the now-playing bar doesn't. */
    protected fun rowShows(name: String) = Regex("(?m)^\\* ${Regex.escape(name)} · .*\n  \\* \\[favourite]${'$'}").containsMatchIn(view.screen())

    /** One round of the main thread. */
    protected open fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Runs the main thread until [done] holds; the app also works on others. */
    protected fun until(done: () -> Boolean) {
        // At most 250 rounds with 20 ms sleeps, about 5 s of waiting, before the test fails and
        // prints the screen.
        repeat(250) {
            idle()
            // An exception from done counts as not yet, so a check may read nodes that do not
            // exist yet.
            if (runCatching(done).getOrDefault(false)) return
            Thread.sleep(20)
        }
        fail("never came:\n" + view.screen())
    }
}
