/*
 * Checks the queue panel of the launched app through its screen text and CliampApp's repository:
 * the queue, starred and history tabs, and their DROP and purge controls.
 */
package stream.cliamp.mobile

import app.favicon.CatalogSource
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad

/** The queue panel of the started app: its tabs, rows, DROP and purge. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
class QueueTest : StartedApp() {
    /**
     * Lazy so the search runs in launchApp's ready check, after CatalogSource is pointed at the
     * server.
     */
    private val first by lazy { runBlocking { CatalogSource.searchByName("", 0, 60) } }

    @Before
    fun start() = launchApp { rowShows(first[0].name) }

    /**
     * One main-thread round after each tap, so its effects are handled before the next step.
     */
    private fun tap(label: String) {
        view.tap(label)
        idle()
    }

    private fun playing(url: String) = player!!.isPlaying && player!!.currentMediaItem!!.localConfiguration!!.uri.toString() == url

    @Test
    fun theStationsTabNumbersTheQueueAndARowPlaysThenCloses() {
        tap(first[1].name)
        until { playing(first[1].url) }
        tap("queue")
        // Rows are numbered by list position: 01 is first[0], the playing first[1] shows playing
        // instead of 02, and first[2] is 03.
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
        // Both were starred and only first[1] remains stored, so DROP removed first[0].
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
        // purge clears the stored history, not just the screen.
        assertEquals(emptyList<Any>(), runBlocking { app.repository.history.first() })
    }

    @Test
    fun eachEmptyTabSaysSo() {
        tap("queue")
        // The queue tab is the one shown on opening: its empty message comes before any tab is
        // tapped.
        until { "nothing queued — play a station and its list follows it here" in view.screen() }
        tap("starred")
        until { "no favourites yet — star a station from any list" in view.screen() }
        tap("history")
        until { "no history yet" in view.screen() }
    }
}
