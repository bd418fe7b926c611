/*
 * Draws a string with the app's style and color through BasicText. The trailing composer, changed
 * and default parameters let compiled-form callers call it directly.
 */
package app.theme

import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.text.TextAppearance

/**
 * The app's one text: [text] in [style] and [color]. Most callers use the compiled calling form,
 * so the line limits are followed by the composer and the change and default flags; they are
 * taken as given, and the text composes on the current composer.
 */
@Composable
fun ThemedText(
    text: String,
    style: TextAppearance,
    color: Color,
    modifier: Modifier? = null,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    composer: Composer? = null,
    changed: Int = 0,
    default: Int = 0,
) {
    // A null modifier falls back to the empty Modifier chain, so callers may omit it.
    BasicText(text, modifier ?: Modifier, style, color)
}
