/* Stand-in for Compose foundation's system bar insets: the host shows no system bars, so they are empty. */
package androidx.compose.foundation.layout

import androidx.compose.ui.unit.Density

/**
 * Always 0 here, while Compose reports the real system bar sizes.
 */
private object NoInsets : WindowInsets {
    override fun getTop(density: Density) = 0

    override fun getBottom(density: Density) = 0
}

val WindowInsets.Companion.navigationBars: WindowInsets
    get() = NoInsets

val WindowInsets.Companion.statusBars: WindowInsets
    get() = NoInsets
