/*
 * Tests the station repository on a fresh store: favourites, history, the current station,
 * preferences and the category labels.
 */
package app.favicon

import android.app.Application
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stream.cliamp.mobile.data.Station

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StationRepositoryTest {
    private val repository = StationRepository(RuntimeEnvironment.getApplication())

    private fun station(n: Int) = Station(id = "id$n", name = "station $n", url = "http://s/$n")

    @Test
    fun favouritesToggleAndDrop() = runBlocking {
        // toggleFavorite answers true when it adds a station and false when it removes one.
        assertTrue(repository.toggleFavorite(station(1)))
        assertTrue(repository.toggleFavorite(station(2)))
        assertEquals(listOf("http://s/1", "http://s/2"), repository.favorites.first().map { it.url })
        // The renamed copy still matches station 1, so the name plays no part in the match, and
        // the toggle removes it.
        assertFalse(repository.toggleFavorite(station(1).copy(name = "renamed")))
        assertEquals(setOf("http://s/2"), repository.favoriteUrls.first())
        repository.removeFavorite(station(2))
        assertTrue(repository.favorites.first().isEmpty())
    }

    @Test
    fun historyIsNewestFirstWithoutRepeatsAndCapped() = runBlocking {
        // After 70 adds only 70 down to 11 remain, 60 in all; adding 30 again moves it to the
        // front without a second copy, so 10 is gone.
        for (n in 1..70) repository.addToHistory(station(n))
        repository.addToHistory(station(30))
        val urls = repository.history.first().map { it.url }
        assertEquals(60, urls.size)
        assertEquals(listOf("http://s/30", "http://s/70", "http://s/69"), urls.take(3))
        assertEquals(1, urls.count { it == "http://s/30" })
        assertFalse("http://s/10" in urls)
    }

    @Test
    fun currentStationIsKeptAndABrokenOneReadsAsNull() = runBlocking {
        assertNull(repository.getStoredStation())
        repository.setCurrentStation(station(5))
        assertEquals(station(5), repository.getStoredStation())
        // A malformed stored value reads as null instead of throwing.
        repository.setPreference(PrefKeys.lastStation, "{broken")
        assertNull(repository.getStoredStation())
    }

    @Test
    fun settingsAreReadBack() = runBlocking {
        // A fresh store defaults to the dark palette and to keep-screen on.
        assertEquals("dark", repository.palette.first())
        repository.setTheme("light")
        assertEquals("light", repository.palette.first())
        assertTrue(repository.keepScreen.first())
        repository.setPreference(PrefKeys.keepScreen, false)
        assertFalse(repository.keepScreen.first())
    }

    @Test
    fun categoryLabels() {
        assertEquals("top voted", TopVoted.label)
        assertEquals("trending", Trending.label)
        // Searches are quoted, tags take a leading #, and countries show their name in lower case.
        assertEquals("\"jazz fm\"", Search("jazz fm").label)
        assertEquals("#rock", Tag("rock").label)
        assertEquals("germany", Country("DE", "Germany").label)
        assertEquals("popular", DefaultCategory.label)
        assertEquals("favorites", Favorites.label)
        assertEquals("recents", Recents.label)
    }
}
