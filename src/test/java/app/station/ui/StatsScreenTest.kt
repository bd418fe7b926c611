/*
 * Opens the stats screen from the stations header and compares its cards with the stats server's
 * figures. Those figures are fetched once per test instance through the lazy stats map, which is
 * keyed by station slug. The cards follow the DefaultStations order, the first being lofi, and
 * every check runs on the rendered text. Each test starts from open, which waits until a LIVE
 * marker shows.
 */
package app.station.ui

import stream.cliamp.mobile.StartedApp
import app.favicon.CliampStatsClient
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import repository.DefaultStations

/** The stats screen of the started app, opened from the stations header, on the stand-in server's stats. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
class StatsScreenTest : StartedApp() {
    private val stats by lazy { runBlocking { CliampStatsClient.fetch()!!.stations } }

    @Before
    fun open() {
        launchApp { "cliamp radio stats" in view.screen() }
        view.tap("cliamp radio stats")
        until { "LIVE" in view.screen() }
    }

    @Test
    fun listsTheAppsOwnStationsWithTheirLiveCountsAndIdleWithoutListeners() {
        // The screen opens with the total listening figure before any card.
        assertTrue(view.screen().startsWith("  CLIAMP RADIO\n  286\n  LISTENING\n"))
        // Card header lines are picked out by their starred name prefix.
        val headers = view.screen().lines().filter { it.startsWith("* cliamp ") }
        assertEquals(DefaultStations.all.map {
            // A station with listeners shows their count followed by LIVE; a count of zero shows
            // IDLE, as the last station's does here.
            val live = stats[it.slug]!!.listeners
            "* ${it.name} · radio.example/${it.slug} · " + if (live > 0) "$live LIVE" else "IDLE"
        }, headers)
        assertTrue(headers.last().endsWith("talk · IDLE"))
        // The first card's totals and its daily chart's first and last dates and peak, the busiest of seven days.
        assertTrue(view.screen().contains("  sessions\n  3.9k\n  hours\n  1.6k\n  peak\n  77\n  2026-12-08\n  7 days · peak 261\n  2026-12-14\n"))
    }

    @Test
    fun detailShowsTheTopCountriesAndCitiesAndLessHidesThem() {
        assertFalse("TOP COUNTRIES" in view.screen())
        view.tap("detail")
        until { "TOP CITIES" in view.screen() }
        val lofi = stats["lofi"]!!
        // The expected detail block lists countries as lowercased codes with formatted counts,
        // then cities as "city · country", each line indented, followed by the card's two buttons.
        val top = (listOf("TOP COUNTRIES") + lofi.countries.flatMap { listOf(it.code.lowercase(), formatCount(it.count)) } +
            "TOP CITIES" + lofi.cities.flatMap { listOf("${it.name.lowercase()} · ${it.country.lowercase()}", formatCount(it.count)) })
        assertTrue(view.screen().contains(top.joinToString("\n") { "  $it" } + "\n* TUNE IN\n* LESS\n"))
        // Opening another card closes this one.
        view.tap("cliamp jazz")
        // The open detail must now sit below the jazz card's header.
        until { view.screen().indexOf("TOP COUNTRIES") > view.screen().indexOf("cliamp jazz") }
        // Splitting on the heading gives one more piece than there are headings, so a single
        // heading proves the first card's detail closed.
        assertEquals(1, view.screen().split("TOP COUNTRIES").size - 1)
        view.tap("less")
        until { "TOP COUNTRIES" !in view.screen() }
        // Back closes the stats screen.
        launch.get().onBackPressed()
        until { "* [cliamp radio stats]" in view.screen() }
    }

    @Test
    fun tuneInPlaysTheStation() {
        // The first card's: cliamp lofi.
        view.tap("tune in")
        until { player?.isPlaying == true }
        // The player's current item address must be the first default station's url.
        assertEquals(DefaultStations.all[0].url, player!!.currentMediaItem!!.localConfiguration!!.uri.toString())
    }
}
