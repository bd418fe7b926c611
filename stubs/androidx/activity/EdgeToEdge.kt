/*
 * Stand-ins for androidx.activity's enableEdgeToEdge pieces: the dark test of SystemBarStyle.auto
 * (DarkModeDetector), a SystemBarStyle, the default scrims (EdgeToEdge) and the set-up for each API
 * level (EdgeToEdgeBase up to 27, EdgeToEdgeApi28, EdgeToEdgeApi29, EdgeToEdgeApi30 on): the window
 * draws behind transparent or scrimmed bars whose icons suit them.
 */
package androidx.activity

import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.Window
import android.view.WindowInsetsController
import android.view.WindowManager

class DarkModeDetector(private val kind: Int) {
    fun isDark(resources: Resources): Any = (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
}

class SystemBarStyle(@JvmField val lightScrim: Int, @JvmField val darkScrim: Int, @JvmField val detectDark: DarkModeDetector) {
    fun scrim(dark: Boolean) = if (dark) darkScrim else lightScrim
}

object EdgeToEdge {
    @JvmField val DefaultLightScrim = Color.argb(0xe6, 0xff, 0xff, 0xff)
    @JvmField val DefaultDarkScrim = Color.argb(0x80, 0x1b, 0x1b, 0x1b)
}

open class EdgeToEdgeBase {
    @Suppress("DEPRECATION")
    open fun setUp(status: SystemBarStyle, navigation: SystemBarStyle, window: Window, view: View, statusDark: Boolean, navigationDark: Boolean) {
        window.statusBarColor = status.scrim(statusDark)
        window.navigationBarColor = navigation.scrim(navigationDark)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.setDecorFitsSystemWindows(false)
            val light = (if (statusDark) 0 else WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS) or
                (if (navigationDark) 0 else WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS)
            window.insetsController?.setSystemBarsAppearance(light, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS or WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS)
        } else {
            // Below API 30 navigationDark is ignored, unlike androidx, which sets the light
            // navigation bar flag from API 26.
            view.systemUiVisibility = view.systemUiVisibility or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or (if (statusDark) 0 else View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
        }
    }

    /** Lets the window reach into the display cutout. */
    open fun adjustLayoutInDisplayCutoutMode(window: Window) = Unit
}

open class EdgeToEdgeApi28 : EdgeToEdgeBase() {
    override fun adjustLayoutInDisplayCutoutMode(window: Window) {
        window.attributes = window.attributes.apply { layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES }
    }
}

open class EdgeToEdgeApi29 : EdgeToEdgeApi28() {
    override fun setUp(status: SystemBarStyle, navigation: SystemBarStyle, window: Window, view: View, statusDark: Boolean, navigationDark: Boolean) {
        super.setUp(status, navigation, window, view, statusDark, navigationDark)
        // Navigation contrast is untouched; androidx's API 29 set-up also sets
        // isNavigationBarContrastEnforced.
        window.isStatusBarContrastEnforced = false
    }
}

class EdgeToEdgeApi30 : EdgeToEdgeApi29() {
    override fun adjustLayoutInDisplayCutoutMode(window: Window) {
        window.attributes = window.attributes.apply { layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS }
    }
}
