/*
 * Two small composables that start repository writes on a coroutine scope supplied by the caller,
 * keeping no state of their own beyond the State objects passed in. PlaylistHeader shows a purge
 * action only while the History tab is active and the recently played list is non-empty; tapping
 * it launches QueueRefreshCoroutine with kind 0, which stores an empty JSON array under the
 * history preference. StatusFooter shows a status line beside a toggle whose changes are sent to
 * setEqEnabled.
 */
package app.station.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.controls.Toggle
import app.favicon.StationRepository
import app.theme.ColorPalette
import app.theme.ThemedText
import app.theme.Typography
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import stream.cliamp.mobile.data.Station

internal class PlaylistHeader(
    private val theme: ColorPalette,
    private val scope: CoroutineScope,
    private val repository: StationRepository,
    private val activeTab: MutableState<PlaylistTab>,
    private val recentlyPlayed: State<List<Station>>,
) {
    @Composable
    operator fun invoke() {
        // Outside the History tab, and on an empty history, nothing is emitted, so no purge action
        // can be tapped when there is nothing to clear.
        if (activeTab.value == PlaylistTab.History) {
            if (recentlyPlayed.value.isNotEmpty()) {
                ThemedText(
                    "purge",
                    style = Typography.headlineLarge,
                    color = theme.destructive,
                    modifier = Modifier.clickable { scope.launch(block = QueueRefreshCoroutine(0, repository)) },
                )
            }
        }
    }
}

internal class StatusFooter(
    private val theme: ColorPalette,
    private val scope: CoroutineScope,
    private val repository: StationRepository,
    private val status: State<String>,
    private val enabled: State<Boolean>,
) {
    @Composable
    operator fun invoke() {
        Row(horizontalArrangement = Arrangement.spacedBy(10.dp), verticalAlignment = Alignment.CenterVertically) {
            ThemedText(status.value, style = Typography.headlineLarge, color = theme.inkTertiary)
            // The toggle displays enabled.value rather than a local flag; each change launches its
            // own setEqEnabled write, and what is shown afterwards follows whatever enabled then
            // reports.
            Toggle(enabled.value, { checked -> scope.launch { repository.setEqEnabled(checked) } })
        }
    }
}
