/*
 * Renders a tappable text label whose look depends on selection. The palette from the composition
 * local gives an accent fill and on-accent text when selected, or a 1dp chipBorder outline and
 * secondary ink when not.
 */
package app.chip.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import app.theme.PaletteDefaults
import app.theme.ThemedText
import app.theme.Typography

/** A chip to pick one of a few: filled with the accent colour when [selected], outlined otherwise. */
@Composable
fun Chip(label: String, selected: Boolean, onClick: () -> Unit, modifier: Modifier? = null) {
    val palette = PaletteDefaults.LocalPalette.current
    val shape = RoundedCornerShape(4.dp)
    // The background takes no shape of its own; the clip applied before it rounds its corners,
    // while the border draws its own rounded outline.
    val fill = if (selected) Modifier.background(palette.accent) else Modifier.border(1.dp, palette.chipBorder, shape)
    ThemedText(
        label,
        Typography.labelLarge,
        if (selected) palette.onAccent else palette.inkSecondary,
        (modifier ?: Modifier).clip(shape).then(fill).clickable(onClick = onClick).padding(horizontal = 10.dp, vertical = 5.dp),
    )
}
