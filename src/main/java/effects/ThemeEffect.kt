/*
 * Sets the light-bar appearance of the status and navigation bars when run as a suspend block.
 * From API 30 (R) it goes through WindowInsetsController; below that it uses the decor view's
 * visibility flags.
 */
package effects

import android.app.Activity
import android.os.Build
import android.view.View
import android.view.WindowInsetsController
import kotlinx.coroutines.CoroutineScope

/** Gives the system bars dark icons on the light palette and light icons on the dark one. */
class ThemeEffect(private val activity: Activity, private val useDark: Boolean) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val window = activity.window
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val light = WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS or WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS
            // The mask limits the change to the two light-bar bits: dark clears them for light
            // icons, and light sets them. A null insetsController leaves the bars unchanged.
            window.insetsController?.setSystemBarsAppearance(if (useDark) 0 else light, light)
        } else {
            val light = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
            val decor = window.decorView
            // Only the two light bits are cleared or set; the view's other visibility flags are
            // kept.
            decor.systemUiVisibility = if (useDark) decor.systemUiVisibility and light.inv() else decor.systemUiVisibility or light
        }
    }
}
