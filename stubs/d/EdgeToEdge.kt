/*
 * Stand-ins for androidx.activity's enableEdgeToEdge pieces under the compiled code's names: the
 * dark test of SystemBarStyle.auto (b0_2), a bar style (c0_2), the default scrims (n_2) and the
 * set-up for each API level (o_2 up to 27, p_2 28, q_2 29, r_2 30 on): the window draws behind
 * transparent or scrimmed bars whose icons suit them.
 */
package d

import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.Window
import android.view.WindowInsetsController
import android.view.WindowManager

class b0_2(private val kind: Int) {
    fun a(resources: Resources): Any = (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
}

class c0_2(@JvmField val lightScrim: Int, @JvmField val darkScrim: Int, @JvmField val detectDark: b0_2) {
    fun scrim(dark: Boolean) = if (dark) darkScrim else lightScrim
}

object n_2 {
    @JvmField val a = Color.argb(0xe6, 0xff, 0xff, 0xff)
    @JvmField val b = Color.argb(0x80, 0x1b, 0x1b, 0x1b)
}

open class o_2 {
    @Suppress("DEPRECATION")
    open fun b(status: c0_2, navigation: c0_2, window: Window, view: View, statusDark: Boolean, navigationDark: Boolean) {
        window.statusBarColor = status.scrim(statusDark)
        window.navigationBarColor = navigation.scrim(navigationDark)
        if (Build.VERSION.SDK_INT >= 30) {
            window.setDecorFitsSystemWindows(false)
            val light = (if (statusDark) 0 else WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS) or
                (if (navigationDark) 0 else WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS)
            window.insetsController?.setSystemBarsAppearance(light, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS or WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS)
        } else {
            view.systemUiVisibility = view.systemUiVisibility or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or (if (statusDark) 0 else View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
        }
    }

    /** Lets the window reach into the display cutout. */
    open fun a(window: Window) = Unit
}

open class p_2 : o_2() {
    override fun a(window: Window) {
        window.attributes = window.attributes.apply { layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES }
    }
}

open class q_2 : p_2() {
    override fun b(status: c0_2, navigation: c0_2, window: Window, view: View, statusDark: Boolean, navigationDark: Boolean) {
        super.b(status, navigation, window, view, statusDark, navigationDark)
        window.isStatusBarContrastEnforced = false
    }
}

class r_2 : q_2() {
    override fun a(window: Window) {
        window.attributes = window.attributes.apply { layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS }
    }
}
