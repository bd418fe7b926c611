/* Stand-in for a class of androidx helpers the compiled code names android.support.v4.media.session.b_2; N(window) is WindowCompat.setDecorFitsSystemWindows(window, false), d Compose foundation's Image. */
package android.support.v4.media.session

import android.os.Build
import android.view.View
import android.view.Window

object b_2 {
    @JvmStatic
    fun d(painter: g1.a_2, description: String?, modifier: androidx.compose.ui.Modifier, alignment: Any, scale: Any, alpha: Float, composer: Any, changed: Int, default: Int) =
        androidx.compose.foundation.Image(painter, description, modifier)

    @JvmStatic
    @Suppress("DEPRECATION")
    fun N(window: Window) {
        if (Build.VERSION.SDK_INT >= 30) {
            window.setDecorFitsSystemWindows(false)
        } else {
            window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        }
    }
}
