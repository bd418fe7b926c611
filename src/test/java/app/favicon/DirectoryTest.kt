/*
 * Tests station browsing against a local directory server. The catalog source and the stats client
 * are pointed at that server before each test. A StationViewModel on its own job scope loads
 * pages, categories, stats and favourites, and the tests wait for it by joining the scope's child
 * jobs before reading its list state.
 */
package app.favicon

import android.app.Application
import directory.DirectoryServer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.job
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stream.cliamp.mobile.data.Station

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DirectoryTest {
    /**
     * Port 0 lets the server take a free port; its address is read back when the clients are
     * pointed at it.
     */
    private val server = DirectoryServer.start(0)
    private val repository = StationRepository(RuntimeEnvironment.getApplication())
    private val scope = CoroutineScope(Job())
    private val vm = StationViewModel(repository, scope)

    @Before
    fun pointAtServer() {
        CatalogSource.servers = listOf(server.address)
        CliampStatsClient.url = server.address + "/cliamp/stats"
    }

    @After
    fun stop() {
        // The scope is cancelled first, so pending loads stop before the server goes away.
        scope.cancel()
        server.stop()
    }

    /** Waits for the work the view model launched. */
    private fun settle() = runBlocking { scope.coroutineContext.job.children.toList().joinAll() }

    private fun load(category: Category, force: Boolean): DirectoryState {
        vm.loadStations(category, force)
        settle()
        return vm.listState.value
    }

    /**
     * An empty name with a limit of 200 searches the whole catalog; single throws unless exactly
     * one station has that id.
     */
    private fun station(id: String) = runBlocking { CatalogSource.searchByName("", 0, 200).single { it.id == id } }

    // Known by this server's address: the app's rows (other tests) leave icons cached by id for other servers.
    private fun logo(id: String) = station(id).let { it.copy(id = it.url) }

    @Test
    fun pagesFollowTheLoadedStationsWithoutRepeatsUntilAShortOne() {
        // A forced load starts over with a first page of 60; the next unforced load appends the
        // following page.
        val first = load(DefaultCategory, true)
        assertEquals(60, first.stations.size)
        assertEquals("d052", first.stations[0].id) // the most clicked
        assertFalse(first.exhausted)
        val second = load(DefaultCategory, false)
        assertEquals(first.stations, second.stations.take(60))
        assertEquals("d040", second.stations[60].id)
        // The last 40 hold d010, which plays the same stream url as d025 on the first page.
        assertEquals(99, second.stations.size)
        assertFalse(second.stations.any { it.id == "d010" })
        // That page held 40 rows, fewer than 60, so no further page is asked for.
        assertTrue(second.exhausted)
    }

    @Test
    fun aFailedLoadKeepsTheStationsAndSetsTheErrorLine() {
        load(DefaultCategory, true)
        // Port 1 on loopback refuses the connection, so the next page fails.
        CatalogSource.servers = listOf("http://127.0.0.1:1")
        val failed = load(DefaultCategory, false)
        assertEquals(60, failed.stations.size)
        assertFalse(failed.loading)
        assertNotNull(failed.error)
    }

    @Test
    fun categoriesGiveWhatTheirSourceHolds() = runBlocking {
        val jazz = CatalogSource.searchByTag("jazz", 0, 100)
        assertEquals(14, jazz.size)
        assertTrue(jazz.all { "jazz" in it.tags.split(',') })
        val japan = CatalogSource.searchByCountry("JP", 0, 100)
        assertEquals(10, japan.size)
        assertTrue(japan.all { it.countryCode == "JP" })
        val lounges = CatalogSource.searchByName("lounge", 0, 100)
        assertEquals(8, lounges.size)
        assertTrue(lounges.all { "Lounge" in it.name })
        assertEquals(listOf("d075", "d091", "d029"), CatalogSource.fetchTopVoted(3).map { it.id })
        assertEquals(listOf("d083", "d069", "d079"), CatalogSource.fetchTrending(3).map { it.id })
        assertTrue(Country("JP", "Japan") in CatalogSource.fetchCountries())
        // load reports the catalog's station count, 100.
        assertEquals(100, CatalogSource.load().getOrThrow().stations)
        assertEquals(listOf("d075", "d091", "d029"), load(TopVoted, true).stations.take(3).map { it.id })
        // A second top-voted load also ends at 99 stations.
        assertEquals(99, load(TopVoted, false).stations.size)
        repository.toggleFavorite(jazz[0])
        // The favourites category lists what the repository holds, here the one toggled station.
        assertEquals(listOf(jazz[0]), load(Favorites, true).stations)
    }

    @Test
    fun saveCountsAClickAndRecordsThePlay() = runBlocking {
        val played = station("d041")
        vm.recordPlay(played)
        settle()
        assertEquals(1, server.clicks("d041"))
        assertEquals(listOf(played), repository.history.first())
        assertEquals(played, repository.getStoredStation())
    }

    @Test
    fun listenerCountsComeFromTheStats() = runBlocking {
        val lofi = Station(id = "c1", name = "cliamp lofi", url = "x", source = SourceKind.Cliamp, slug = "lofi")
        // No stats have been fetched yet, so the count is null rather than zero.
        assertNull(vm.listenerCount(lofi))
        vm.refreshStats()
        assertEquals(9, vm.listenerCount(lofi))
        // A slug the stats do not list reads as 0, while a station not of the stats' source has no
        // count at all.
        assertEquals(0, vm.listenerCount(lofi.copy(slug = "talk")))
        assertNull(vm.listenerCount(lofi.copy(source = SourceKind.Directory)))
        // An unreachable service keeps the last counts.
        CliampStatsClient.url = "http://127.0.0.1:1/cliamp/stats"
        vm.refreshStats()
        assertEquals(9, vm.listenerCount(lofi))
    }

    @Test
    fun logosComeFromTheHomepageBeforeTheFaviconUpTo4MiB() = runBlocking {
        assertEquals(96, FaviconLoader.loadIcon(logo("d001"))!!.width) // og:image, and a 32 px favicon
        assertEquals(96, FaviconLoader.loadIcon(logo("d003"))!!.width) // apple-touch-icon
        assertEquals(32, FaviconLoader.loadIcon(logo("d009"))!!.width) // no icon on the page
        assertNull(FaviconLoader.loadIcon(logo("d094"))) // a favicon of 4 MiB and one byte
    }
}
