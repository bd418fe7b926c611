package player.ui

import kotlinx.coroutines.CoroutineScope
import stream.cliamp.mobile.widget.CliampTileService

/**
 * Tile work run in a coroutine. Variant 0 first runs [WidgetUpdater.ensureStation]; every variant
 * then refreshes the tile.
 */
class TileUpdateCoroutine(
    private val service: CliampTileService,
    private val variant: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Variant 0 refreshes the tile only after ensureStation returns, so the tile shows the
        // station it started.
        when (variant) {
            0 -> {
                WidgetUpdater.ensureStation(service)
                service.refreshTile()
            }
            else -> service.refreshTile()
        }
    }
}
