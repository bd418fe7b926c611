/*
 * Writes one band's new gain into a copy of the band list, saves it as the custom preset, and
 * turns the equalizer on if it is off.
 */
package app.station.ui

import app.favicon.StationRepository
import androidx.compose.runtime.State

class ListItemUpdater(
    private val repository: StationRepository,
    private val bands: State<*>,
    private val index: Int,
    private val gain: Float,
    private val enabled: State<*>,
) {
    suspend fun update() {
        val updated = (bands.value as List<*>).toMutableList()
        // index must lie inside the band list, or this assignment throws.
        updated[index] = gain
        repository.setEqBands(updated)
        repository.setEqPreset("custom")
        if (!(enabled.value as Boolean)) {
            repository.setEqEnabled(true)
        }
    }
}
