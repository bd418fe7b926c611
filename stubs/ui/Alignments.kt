/* Stand-in for Compose ui's Alignment constants under the name ui.Alignments (in both spellings the compiled code uses). */
package ui

import androidx.compose.ui.Alignment

object Alignments {
    @JvmField
    val CENTER = Alignment.Center

    @JvmField
    val START = Alignment.Start

    @JvmField
    val CENTER_VERTICALLY = Alignment.CenterVertically

    @JvmField val center = CENTER
    @JvmField val start = START
}
