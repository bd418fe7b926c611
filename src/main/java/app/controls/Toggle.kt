/*
 * Shows "on" or "off" in accent or faint ink and keeps no state itself, so the caller must pass
 * the new value back in as checked for the label to change.
 */
package app.controls

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.PaletteDefaults
import app.theme.ThemedText
import app.theme.Typography

/** An on / off switch: shows its state, and a tap asks for the other one. */
@Composable
fun Toggle(checked: Boolean, onCheckedChange: (Boolean) -> Unit, modifier: Modifier? = null) {
    val palette = PaletteDefaults.LocalPalette.current
    ThemedText(
        if (checked) "on" else "off",
        Typography.labelLarge,
        if (checked) palette.accent else palette.inkFaint,
        (modifier ?: Modifier).clickable { onCheckedChange(!checked) }.padding(6.dp),
    )
}
