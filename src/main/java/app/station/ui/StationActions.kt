/*
 * Draws one station row and loads its logo. The logo lives in a state remembered per station id,
 * and a launched effect fills it asynchronously. RadioListContent draws the logo inside a fixed
 * box, and StationStatsRow draws the trailing counts and the star. Both are built as composables
 * and invoked at once with the current composer. The name and subtitle follow from isActive and
 * isPlaying alone.
 */
package app.station.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.favicon.FaviconLoader
import app.slider.ui.sheetContent
import app.theme.PaletteDefaults
import app.theme.ThemedText
import app.theme.Typography
import stream.cliamp.mobile.data.Station

/**
 * A station's row: its logo, its name (in the accent while it is the current one) over "playing"
 * while it plays, else its tags; then its live listeners or its votes, and the star. A tap on the
 * row runs [onPlay], on the star [onStarToggle].
 */
@Composable
fun StationActions(
    station: Station,
    listenerCount: Int?,
    isActive: Boolean,
    isPlaying: Boolean,
    isStarred: Boolean,
    onPlay: () -> Unit,
    onStarToggle: () -> Unit,
) {
    val palette = PaletteDefaults.LocalPalette.current
    // Keyed on station.id, so a row reused for another station starts again from no logo instead
    // of showing the previous one.
    val logo = remember(station.id) { mutableStateOf<Any?>(null) }
    // Restarts for each new id and cancels the old load. When loadIcon returns null the logo stays
    // null.
    LaunchedEffect(station.id) { FaviconLoader.loadIcon(station)?.let { logo.value = b1.g_2(it) } }
    sheetContent(
        action = onPlay,
        leading = { Box(Modifier.size(40.dp)) { RadioListContent(station, palette, logo, 1)(this, currentComposer, 0) } },
        trailing = { StationStatsRow(listenerCount, palette, station, isStarred, onStarToggle)(this, currentComposer, 0) },
        verticalPadding = 10.dp,
    ) {
        // The name stays on one line in any state; only its color changes with isActive.
        ThemedText(station.name, Typography.titleLarge, if (isActive) palette.accent else palette.ink, maxLines = 1)
        if (isPlaying) {
            ThemedText("playing", Typography.bodyMedium, palette.accent)
        } else {
            // A blank summary falls back to "live stream", so the second line is never empty.
            ThemedText(station.summary().ifBlank { "live stream" }, Typography.bodyMedium, palette.inkTertiary, maxLines = 1)
        }
    }
}
