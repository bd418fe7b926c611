/*
 * Wraps app content in the dark or light palette and keeps the window's keep-screen-on flag in
 * step with a setting. The chosen palette is published through a composition local, and the
 * content is drawn inside the palette's ground. Anything below can therefore read the palette
 * without it being passed down.
 */
package theme

import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.LocalView
import app.theme.PaletteDefaults
import ui.UiLambda

object ThemeComponents {
    /**
     * Gives [content] the dark or the light palette, on its ground, and keeps the screen on while [keepScreen].
     * The trailing composer and change flags are the compiled calling form's.
     */
    @Composable
    fun AppTheme(dark: Boolean, keepScreen: Boolean, content: @Composable () -> Unit, composer: Composer? = null, changed: Int = 0) {
        val view = LocalView.current
        // SideEffect runs after each successful composition, so a changed keepScreen reaches the
        // view on the next recomposition rather than during composition.
        SideEffect { view.keepScreenOn = keepScreen }
        val palette = if (dark) PaletteDefaults.darkPalette else PaletteDefaults.lightPalette
        // The root is the palette's ground (UiLambda kind 8), holding the content in the compiled form it runs.
        val root = content as? ComposableLambdaImpl ?: ComposableLambdaImpl(0, true, { _: Any?, _: Any? -> content() })
        CompositionLocalProvider(PaletteDefaults.LocalPalette provides palette) { UiLambda(8, palette, root)(currentComposer, 0) }
    }
}
