package stream.cliamp.mobile

import android.os.Looper
import android.view.ViewGroup
import app.artwork.PlaybackController
import app.favicon.CatalogSource
import directory.DirectoryServer
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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
import u1.c1_2

/** The queue panel of the started app: its tabs, rows, DROP and purge. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
class QueueTest {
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

    private val activity by lazy { Robolectric.buildActivity(MainActivity::class.java) }
    private val view get() = activity.get().findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as c1_2
    private val app get() = activity.get().application as CliampApp
    private val player get() = (app.playerLazy.value as PlaybackController).player!!
    private val first by lazy { runBlocking { CatalogSource.searchByName("", 0, 60) } }

    @Before
    fun start() {
        CatalogSource.servers = listOf(server.address)
        activity.setup()
        until { first[0].name in view.screen() }
    }

    private fun until(done: () -> Boolean) {
        repeat(250) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
        fail("never came:\n" + view.screen())
    }

    private fun tap(label: String) {
        view.tap(label)
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun playing(url: String) = player.isPlaying && player.currentMediaItem!!.localConfiguration!!.uri.toString() == url

    @Test
    fun theStationsTabNumbersTheQueueAndARowPlaysThenCloses() {
        tap(first[1].name)
        until { playing(first[1].url) }
        tap("queue")
        until { "* 01 · ${first[0].name} · ${first[0].summary()}" in view.screen() }
        assertTrue("* ${first[1].name} · playing" in view.screen())
        assertTrue("* 03 · ${first[2].name}" in view.screen())
        tap(first[2].name)
        until { playing(first[2].url) && "Queue" !in view.screen() }
    }

    @Test
    fun dropOnTheStarredTabRemovesThatFavourite() {
        runBlocking { first.take(2).forEach { app.repository.toggleFavorite(it) } }
        tap("queue")
        tap("starred")
        until { "2 starred" in view.screen() }
        tap("DROP")
        until { "1 starred" in view.screen() }
        assertEquals(listOf(first[1]), runBlocking { app.repository.favorites.first() })
    }

    @Test
    fun purgeEmptiesTheHistory() {
        tap(first[0].name)
        tap("queue")
        tap("history")
        until { "1 played" in view.screen() }
        tap("purge")
        until { "no history yet" in view.screen() }
        assertEquals(emptyList<Any>(), runBlocking { app.repository.history.first() })
    }

    @Test
    fun eachEmptyTabSaysSo() {
        tap("queue")
        until { "nothing queued — play a station and its list follows it here" in view.screen() }
        tap("starred")
        until { "no favourites yet — star a station from any list" in view.screen() }
        tap("history")
        until { "no history yet" in view.screen() }
    }
}
