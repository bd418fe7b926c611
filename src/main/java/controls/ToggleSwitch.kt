/*
 * Forwards the checked value, callback and modifier to Toggle. The composer and changed arguments
 * of the compiled calling form are not passed on.
 */
package controls

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.controls.Toggle

/** The switch, in the compiled calling form (composer and change flags last): [Toggle]. */
object ToggleSwitch {
    @Composable
    fun show(checked: Boolean, onCheckedChange: (Boolean) -> Unit, modifier: Modifier?, composer: Composer?, changed: Int) =
        Toggle(checked, onCheckedChange, modifier)
}
