package app.station.ui

import app.favicon.StationRepository
import ui.ObservableState
import ui.StateHolder

class ListItemUpdater(
    private val repository: StationRepository,
    private val bands: StateHolder,
    private val index: Int,
    private val gain: Float,
    private val enabled: ObservableState,
) {
    suspend fun update() {
        // Edits a copy, so the held list stays untouched; an out-of-range index throws before
        // anything is saved.
        val updated = (bands.value as List<*>).toMutableList()
        updated[index] = gain
        repository.setEqBands(updated)
        repository.setEqPreset("custom")
        if (!(enabled.value as Boolean)) {
            repository.setEqEnabled(true)
        }
    }
}
