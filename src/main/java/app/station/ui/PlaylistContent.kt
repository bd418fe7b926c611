/*
 * Draws the queue panel's header inside a caller's column: a title row whose count text follows
 * the selected tab, then a scrollable row of tab chips. Both rows read the shared activeTab, and a
 * chip tap writes to it, so the count text and the chip selection recompose together. Only the
 * starred and history counts are State reads; the Stations count comes from a plain list fixed
 * when the class is built.
 */
package app.station.ui

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.chip.ui.Chip
import app.slider.ui.DefaultPadding
import app.theme.ColorPalette
import app.theme.ThemedText
import app.theme.Typography
import stream.cliamp.mobile.data.Station

/**
 * Header of the queue panel: the title with the size of the active tab's list,
 * followed by a horizontally scrollable row of tab chips.
 */
internal class PlaylistContent(
    private val theme: ColorPalette,
    private val playlist: List<Station>,
    private val activeTab: MutableState<PlaylistTab>,
    private val starredStations: State<List<Station>>,
    private val recentlyPlayed: State<List<Station>>,
) {

    @Composable
    operator fun invoke(scope: ColumnScope) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(start = DefaultPadding, top = 8.dp, end = DefaultPadding, bottom = 4.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Bottom,
        ) {
            ThemedText("Queue", style = Typography.displayLarge, color = theme.ink)
            // The when yields a value, so it must cover every PlaylistTab; for example, with 12
            // starred stations and the Starred tab active, the text reads "12 starred".
            val subtext = when (activeTab.value) {
                PlaylistTab.Stations -> "${playlist.size} stations"
                PlaylistTab.Starred -> "${starredStations.value.size} starred"
                PlaylistTab.History -> "${recentlyPlayed.value.size} played"
            }
            ThemedText(subtext, style = Typography.bodyLarge, color = theme.inkSecondary)
        }

        // Padding is applied after horizontalScroll, so the side padding lies inside the scrolled
        // content and scrolls away with the chips.
        Row(
            modifier = Modifier.fillMaxWidth().horizontalScroll(rememberScrollState())
                .padding(start = DefaultPadding, top = 8.dp, end = DefaultPadding, bottom = 12.dp),
            horizontalArrangement = Arrangement.spacedBy(7.dp),
        ) {
            // One chip is drawn per PlaylistTab entry, in declaration order.
            for (tab in PlaylistTab.entries) {
                // A chip shows as selected when its tab equals activeTab; clicking writes that tab
                // into the shared MutableState, which every reader of activeTab then sees.
                Chip(tab.label, activeTab.value == tab, { activeTab.value = tab })
            }
        }
    }
}
