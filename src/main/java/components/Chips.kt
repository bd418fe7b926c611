/*
 * Adapts a call in the compiled Compose form to Chip. label, selected and modifier go through as
 * they are. onClick is wrapped in a lambda that runs it and discards its result, so any callback
 * returning a value can be passed.
 */
package components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.chip.ui.Chip

object Chips {
    /** The app's chip ([Chip]) in the compiled calling form: the composer and flags are taken as given. */
    @JvmStatic
    @Composable
    fun chip(label: String, selected: Boolean, onClick: () -> Any?, modifier: Modifier?, composer: Composer?, changed: Int) =
        Chip(label, selected, { onClick() }, modifier)
}
