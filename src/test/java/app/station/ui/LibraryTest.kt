/*
 * Drives the station library of the fully started app against the directory server and compares
 * what the screen lists with what CatalogSource returns for the same query. The screen and listed
 * getters re-read the rendered text and the view model's station list on every access, so they can
 * be polled inside until while pages load. Each test starts from open, which waits until the
 * directory header shows and no loading marker remains.
 */
package app.station.ui

import stream.cliamp.mobile.StartedApp
import app.favicon.CatalogSource
import app.favicon.StationViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import repository.DefaultStations
import stream.cliamp.mobile.data.Station

/** The station library of the started app, on the stand-in directory. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
class LibraryTest : StartedApp() {
    private val screen get() = view.screen()
    private val listed get() = (app.libraryLazy.value as StationViewModel).listState.value.stations

    private fun tap(label: String) = view.tap(label)

    @Before
    fun open() = launchApp { "DIRECTORY — " in screen && "loading…" !in screen }

    /** Whether the screen lists [stations], in that order. */
    private fun inOrder(stations: List<Station>) = stations.map { screen.indexOf(" ${it.name} · ") }.let { at -> at.all { it >= 0 } && at == at.sorted() }

    @Test
    fun theDirectoryFilterShowsTheServersStationsAndTheirCount() {
        val stats = runBlocking { CatalogSource.load().getOrThrow() }
        tap("directory")
        // The app's own station section leaving the screen marks the switch to the directory
        // filter.
        until { "CLIAMP RADIO" !in screen }
        // The header count is the catalogue's stations minus its broken ones, printed with
        // thousands grouping by %,d, and it is followed by the popular filter line.
        assertTrue(screen, "DIRECTORY — %,d\n  popular\n".format(stats.stations - stats.stationsBroken) in screen)
        // The first page is the name search with an empty name, offset 0 and 60 rows.
        assertTrue(inOrder(runBlocking { CatalogSource.searchByName("", 0, 60) }))
    }

    @Test
    fun aTagChipLoadsThatTagsStations() {
        val jazz = runBlocking { CatalogSource.searchByTag("jazz", 0, 60) }
        tap("jazz")
        until { "\n  #jazz\n" in screen && "loading…" !in screen }
        // The view model's list must equal the first page of the tag search exactly, and in the
        // same order.
        assertEquals(jazz, listed)
        assertTrue(inOrder(jazz))
    }

    @Test
    fun theStarPutsAStationInTheFavsAndTakesItOut() {
        tap("[favourite]")
        // The first star on the screen belongs to the first default station, so the starred count
        // becomes 1 with that station at the top.
        until { "STARRED — 1\n* ${DefaultStations.all[0].name} · " in screen }
        tap("favs")
        until { "CLIAMP RADIO" !in screen }
        tap("[favourite]")
        // A second tap on the same star takes the station out again, which empties the favourites.
        until { "no favourites yet" in screen }
    }

    @Test
    fun theEndOfTheListAsksTheNextPage() {
        // Every row is on this screen, so the first page's end is near as soon as it shows.
        val all = runBlocking { CatalogSource.searchByName("", 0, 1000) }.distinctBy { it.url }
        // More than one page of 60 is needed, so the list only matches once a further page has
        // been asked for and appended; repeated addresses are dropped from the expected list.
        assertTrue(all.size > 60)
        until { listed == all }
        assertTrue(inOrder(all))
    }

    @Test
    fun topVotedOrdersByVotes() {
        tap("top voted")
        until { "\n  top voted\n" in screen && "loading…" !in screen }
        // The listed order must already be the descending vote order; sortedByDescending is
        // stable, so stations with equal votes keep their places and do not fail the check.
        assertEquals(listed.sortedByDescending { it.votes }, listed)
        assertTrue(inOrder(listed))
    }
}
