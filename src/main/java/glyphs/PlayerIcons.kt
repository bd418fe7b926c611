/*
 * Builds four empty 24dp vectors with a 24-by-24 viewport once, on first use. @JvmField exposes
 * each as a static field, so Java callers read them without getters.
 */
package glyphs

import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

// Placeholder art for the player's icons: named 24dp icons.
object PlayerIcons {
    private fun icon(name: String) = ImageVector.Builder(name, 24.dp, 24.dp, 24f, 24f).build()

    @JvmField val play = icon("play")
    @JvmField val pause = icon("pause")
    @JvmField val previous = icon("previous")
    @JvmField val next = icon("next")
}
