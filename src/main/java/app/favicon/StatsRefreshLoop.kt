/*
 * Refreshes the view model's listener stats every STATS_REFRESH_MS in an endless loop that ends
 * only when its coroutine is cancelled. StatsRefreshLoop wraps that loop as a suspend function
 * taking a scope.
 */
package app.favicon

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** Interval between listener stats refreshes. */
private const val STATS_REFRESH_MS = 30_000L

internal suspend fun StationViewModel.refreshStatsOnce() = refreshStats()

internal suspend fun StationViewModel.refreshStatsLoop() {
    // The first refresh happens at once, before the first delay.
    while (true) {
        refreshStats()
        delay(STATS_REFRESH_MS)
    }
}

/** The loop as CliampApp launches it. */
class StatsRefreshLoop(private val viewModel: StationViewModel, completion: Continuation<*>?, kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.refreshStatsLoop()
}
