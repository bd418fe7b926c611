package components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.theme.PaletteDefaults
import app.theme.ThemedText
import app.theme.Typography

object Chips {
    /** A chip with its label, in the accent colour when selected; a tap runs [onClick]. The composer and flags are the compiled calling form's. */
    @JvmStatic
    @Composable
    fun chip(label: String, selected: Boolean, onClick: () -> Any?, modifier: Modifier?, composer: Composer?, changed: Int) {
        val palette = PaletteDefaults.cornerShapes.current
        Box((modifier ?: Modifier).clickable { onClick() }) {
            ThemedText(label, Typography.labelMedium, if (selected) palette.accent else palette.inkSecondary)
        }
    }
}
