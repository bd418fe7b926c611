/*
 * Drives the app from a terminal. main starts the directory server, runs the Start test class
 * through JUnit so the app runs inside Robolectric, and exits with 0 or 1 by the result. The test
 * launches MainActivity and takes its ComposeView, then dispatches each line of standard input to
 * a tap, drag, text entry, back press, widget or tile action. After every command the main looper
 * is advanced until the output stops changing. The widget id and the tile service are kept between
 * commands.
 */
import android.content.ComponentName
import android.view.ViewGroup
import androidx.glance.appwidget.GlanceHost
import android.os.Looper
import directory.DirectoryServer
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stream.cliamp.mobile.MainActivity
import stream.cliamp.mobile.widget.CliampTileService
import stream.cliamp.mobile.widget.CliampWidgetReceiver
import androidx.compose.ui.platform.ComposeView
import java.time.Duration
import kotlin.system.exitProcess

/**
 * The start command: the app under Robolectric, as Android starts it, with the stand-in directory
 * server on its default port. It prints the screen, then reads lines from standard input, printing
 * the screen after each:
 *   <label>          tap what shows that label      back              the system back button
 *   type <text>      type into the field in focus   widget [<label>]  show the widget, or tap it
 *   tile             tap the quick-settings tile    quit
 *   drag <label> <x> <y>  drag the slider beside that label to x, y (fractions of the screen)
 */
@RunWith(RobolectricTestRunner::class)
class Start {
    private lateinit var view: ComposeView

    @Test
    fun run() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The cast expects the content frame's first child to be a ComposeView; every later
        // command acts through this view.
        view = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView
        show(null)
        while (true) {
            // End of input ends the run just as quit does.
            val line = readlnOrNull()?.trim() ?: return
            val rest = line.substringAfter(' ', "")
            // runCatching is inline, so quit's return leaves run itself. A failing command is
            // caught instead, and its first message line is printed before the next screen.
            val failure = runCatching {
                when (line.substringBefore(' ')) {
                    "quit" -> return
                    "back" -> activity.onBackPressed()
                    "type" -> type(rest)
                    "widget" -> widget(rest)
                    "tile" -> tile()
                    "drag" -> rest.split(' ').let { view.drag(it.dropLast(2).joinToString(" "), it[it.size - 2].toFloat(), it.last().toFloat()) }
                    "" -> Unit
                    else -> view.tap(line)
                }
            }.exceptionOrNull()
            // Checked before printing, since a back press on the first screen finishes the
            // activity and leaves nothing to show.
            if (activity.isFinishing) return println("the app closed")
            show(failure)
        }
    }

    /** Types into the text field in focus; a "\\n" in the text presses Enter, a "\\b" erases. */
    private fun type(text: String) = view.type(text.replace("\\n", "\n").replace("\\b", "\b"))

    private var widgetId = 0

    /** The widget as the home screen shows it (placed, at its large size, the first time); with a label, tap that part of it first. */
    private fun widget(label: String) {
        val app = view.context.applicationContext
        // The widget is placed once at 250 by 140 and its id kept, so later widget commands show
        // the same instance.
        if (widgetId == 0) widgetId = GlanceHost.place(app, ComponentName(app, CliampWidgetReceiver::class.java), 250, 140)
        settle { GlanceHost.screen(widgetId) }
        if (label.isNotEmpty()) GlanceHost.tap(widgetId, label)
        println("widget:\n" + settle { GlanceHost.screen(widgetId) })
    }

    private var tile: CliampTileService? = null

    /** Taps the quick-settings tile as the system does (the panel opens, the tile is clicked, the panel closes) and prints it. */
    private fun tile() {
        val service = tile ?: Robolectric.buildService(CliampTileService::class.java).create().get().also { tile = it }
        service.qsTile // the system's tile is made here, before the refreshes read it off the main thread
        service.onStartListening()
        service.onClick()
        // The tile state indexes the list, as Tile's constants run 0 unavailable, 1 inactive, 2
        // active.
        println("tile: " + settle { service.qsTile.run { "$label · " + listOf("unavailable", "inactive", "active")[state] } })
        service.onStopListening()
    }

    /** Prints the screen once the app is done with what the last line started (it stays the same for 0.3 s). */
    private fun show(failure: Throwable?) {
        val last = settle { view.screen() }
        failure?.let { println("! " + it.message?.lineSequence()?.first()) }
        println(last)
        println("---")
    }

    /** Runs the app, its clock going on, until [screen] stays the same for 10 rounds (0.3 s; 0.6 s on its clock). */
    private fun settle(screen: () -> String): String {
        var last = ""
        var same = 0
        // At most 200 rounds, 12 s on the app's clock; past that the last screen is returned even
        // if it never steadied.
        for (round in 0 until 200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(60))
            val now = screen()
            // A changed screen resets the count, so only ten unchanged reads in a row end the
            // wait.
            same = if (now == last) same + 1 else 0
            last = now
            if (same == 10) break
            Thread.sleep(30)
        }
        return last
    }
}

fun main() {
    val server = DirectoryServer.start()
    val result = JUnitCore().run(Start::class.java)
    // Failure traces go to standard error and the server is stopped before the exit code reports
    // the result to the shell.
    result.failures.forEach { System.err.println(it.trace) }
    server.stop()
    exitProcess(if (result.wasSuccessful()) 0 else 1)
}
