package theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.platform.LocalView
import app.theme.PaletteDefaults

object ThemeComponents {
    /**
     * Gives [content] the dark or the light palette and keeps the screen on while [keepScreen].
     * The trailing composer and change flags are the compiled calling form's.
     */
    @Composable
    fun AppTheme(dark: Boolean, keepScreen: Boolean, content: @Composable () -> Unit, composer: Composer? = null, changed: Int = 0) {
        val view = LocalView.current
        SideEffect { view.keepScreenOn = keepScreen }
        val palette = if (dark) PaletteDefaults.darkPalette else PaletteDefaults.lightPalette
        CompositionLocalProvider(PaletteDefaults.cornerShapes provides palette, content = content)
    }
}
