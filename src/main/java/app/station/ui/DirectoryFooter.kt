package app.station.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.favicon.DirectoryState
import app.slider.ui.DefaultPadding
import app.theme.PaletteDefaults
import app.theme.ThemedText
import app.theme.Typography

/** The end of the directory's rows: "loading…" while a page is on its way, the error when the directory can't be reached. */
class DirectoryFooter(private val directoryState: State<DirectoryState>, private val kind: Int) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        val palette = PaletteDefaults.LocalPalette.current
        val state = directoryState.value
        val modifier = Modifier.padding(DefaultPadding, 12.dp)
        when {
            state.loading -> ThemedText("loading\u2026", Typography.bodyMedium, palette.inkTertiary, modifier)
            state.error != null -> ThemedText(state.error, Typography.bodyMedium, palette.destructiveInk, modifier)
        }
    }
}
