/*
 * Holds icon vectors, each created once on the object's first use.
 */
package app.slider.ui

import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

// Placeholder art for the app's icons: named 24dp icons.
object AppIcons {
    /**
     * No paths are added, so each vector draws nothing; the 24 by 24 viewport matches the 24dp
     * size, one unit per dp.
     */
    private fun icon(name: String) = ImageVector.Builder(name, 24.dp, 24.dp, 24f, 24f).build()

    val tuneIn = icon("tune in")
    val expand = icon("expand")
    val collapse = icon("collapse")
    val Stats = icon("stats")
    val Settings = icon("settings")

    /** A command's row in the search results. */
    @JvmField
    val command = icon("command")

    /** A tag's row in the search results. */
    @JvmField
    val tag = icon("tag")
}
