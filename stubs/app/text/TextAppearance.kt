/* Stand-in for Compose ui-text's TextStyle, under the name the app gives it (app.text.TextAppearance). */
package app.text

import androidx.compose.ui.unit.TextUnit

data class TextAppearance(
    val fontSize: TextUnit,
    val fontWeight: Int,
    val letterSpacing: TextUnit,
    val lineHeight: TextUnit,
)
