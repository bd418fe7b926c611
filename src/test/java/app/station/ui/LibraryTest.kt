package app.station.ui

import android.os.Looper
import android.view.ViewGroup
import app.favicon.CatalogSource
import app.favicon.CliampStatsClient
import app.favicon.StationViewModel
import directory.DirectoryServer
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
import repository.DefaultStations
import stream.cliamp.mobile.CliampApp
import stream.cliamp.mobile.MainActivity
import stream.cliamp.mobile.data.Station
import u1.c1_2

/** The station library of the started app, on the stand-in directory. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
class LibraryTest {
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
    private val screen get() = (launch.get().findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as c1_2).screen()
    private val listed get() = ((launch.get().application as CliampApp).libraryLazy.value as StationViewModel).listState.value.stations

    private fun tap(label: String) = (launch.get().findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as c1_2).tap(label)

    @Before
    fun open() {
        CatalogSource.servers = listOf(server.address)
        CliampStatsClient.url = server.address + "/cliamp/stats"
        launch.setup()
        until { "DIRECTORY — " in screen && "loading…" !in screen }
    }

    private fun until(done: () -> Boolean) {
        repeat(250) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
        fail("never came:\n$screen")
    }

    /** Whether the screen lists [stations], in that order. */
    private fun inOrder(stations: List<Station>) = stations.map { screen.indexOf(" ${it.name} · ") }.let { at -> at.all { it >= 0 } && at == at.sorted() }

    @Test
    fun theDirectoryFilterShowsTheServersStationsAndTheirCount() {
        val stats = runBlocking { CatalogSource.load().getOrThrow() }
        tap("directory")
        until { "CLIAMP RADIO" !in screen }
        assertTrue(screen, "DIRECTORY — %,d\n  popular\n".format(stats.stations - stats.stationsBroken) in screen)
        assertTrue(inOrder(runBlocking { CatalogSource.searchByName("", 0, 60) }))
    }

    @Test
    fun aTagChipLoadsThatTagsStations() {
        val jazz = runBlocking { CatalogSource.searchByTag("jazz", 0, 60) }
        tap("jazz")
        until { "\n  #jazz\n" in screen && "loading…" !in screen }
        assertEquals(jazz, listed)
        assertTrue(inOrder(jazz))
    }

    @Test
    fun theStarPutsAStationInTheFavsAndTakesItOut() {
        tap("[favourite]")
        until { "STARRED — 1\n* ${DefaultStations.all[0].name} · " in screen }
        tap("favs")
        until { "CLIAMP RADIO" !in screen }
        tap("[favourite]")
        until { "no favourites yet" in screen }
    }

    @Test
    fun theEndOfTheListAsksTheNextPage() {
        // Every row is on this screen, so the first page's end is near as soon as it shows.
        val all = runBlocking { CatalogSource.searchByName("", 0, 1000) }.distinctBy { it.url }
        assertTrue(all.size > 60)
        until { listed == all }
        assertTrue(inOrder(all))
    }

    @Test
    fun topVotedOrdersByVotes() {
        tap("top voted")
        until { "\n  top voted\n" in screen && "loading…" !in screen }
        assertEquals(listed.sortedByDescending { it.votes }, listed)
        assertTrue(inOrder(listed))
    }
}
