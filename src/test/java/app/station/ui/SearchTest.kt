/*
 * Checks the search segment of the started app: typing queries the directory, a tag opens its
 * stations, and a line ending in a newline runs as a command. open leaves each test in an empty
 * search field. idle is overridden so that each poll of until also moves the main looper's clock
 * by 40 ms, which lets the pause in typing that the search waits for actually pass.
 */
package app.station.ui

import stream.cliamp.mobile.StartedApp
import android.os.Looper
import app.artwork.PlaybackController
import app.artwork.PlayerFlows
import app.favicon.CatalogSource
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import java.time.Duration

/** Search and the command palette of the started app, on the stand-in directory. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
class SearchTest : StartedApp() {
    private val playback get() = app.playerLazy.value as PlaybackController

    @Before
    fun open() {
        launchApp { "DIRECTORY — " in view.screen() }
        view.tap("search")
        until { "type to search" in view.screen() }
    }

    /** The app's clock goes on too: the search waits for a pause in typing. */
    override fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(40))

    @Test
    fun typingANameListsTheMatchingStationsWithTheHits() {
        val matching = runBlocking { CatalogSource.searchByName("lounge", 0, 60) }
        view.type("lounge")
        until { "STATIONS — ${matching.size}\n" in view.screen() }
        val shown = view.screen()
        // The hit count is the matching stations plus one, shown alongside the single #lounge tag
        // row.
        assertTrue(shown, matching.all { " · ${it.name} · " in shown } && "\n  ${matching.size + 1} hits\n" in shown && "* #lounge" in shown)
        // Typing appends to the field, so the query becomes loungezzz.
        view.type("zzz")
        until { "no hits for \"loungezzz\"" in view.screen() }
    }

    @Test
    fun aTagLoadsItsStationsInTheStationsTab() {
        view.type("lounge")
        until { "* #lounge" in view.screen() }
        val tagged = runBlocking { CatalogSource.searchByTag("lounge", 0, 60) }
        view.tap("#lounge")
        until { "STATIONS — ${tagged.size}\n" in view.screen() }
        // Once a tag is opened, the tag section is gone and every tagged station is listed.
        assertTrue(view.screen().let { s -> "TAGS" !in s && tagged.all { " · ${it.name} · " in s } })
    }

    @Test
    fun commandsRunPickedOrTypedAndAnUnknownOrMalformedOneShowsTheErrorRow() {
        view.tap("top")
        val top = runBlocking { CatalogSource.fetchTopVoted(60) }
        until { " · ${top[0].name} · " in view.screen() && "STATIONS — 60\n" in view.screen() }
        // "play 1" picks the second row, top[1], so the index counts from zero; the whole list of
        // 60 is handed to the player and the search closes.
        view.type("play 1\n")
        until { playback.stations.size == 60 }
        assertEquals(top[1].url, PlayerFlows.station.value?.url)
        assertTrue("type to search" !in view.screen())
        view.tap("search")
        until { "type to search" in view.screen() }
        view.type("frobnicate\n")
        until { "unknown command: frobnicate" in view.screen() }
        // Ten backspaces clear the ten letters of frobnicate, so play is typed on its own, which
        // shows its usage row in place of the error row.
        view.type("\b".repeat(10) + "play\n")
        until { "play \u2026 \u2014 play result n" in view.screen() && "unknown command" !in view.screen() }
    }
}
