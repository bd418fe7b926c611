package app.station.ui

import app.favicon.StationRepository
import ui.ObservableState
import ui.StateHolder

class ListItemUpdater(
    private val repository: StationRepository,
    private val valueFlow: StateHolder,
    private val index: Int,
    private val value: Float,
    private val enabledFlow: ObservableState,
) {
    suspend fun update() {
        // Edits a copy, so the held list stays untouched; an out-of-range index throws before
        // anything is saved.
        val updated = (valueFlow.value as List<*>).toMutableList()
        updated[index] = value
        repository.setEqBands(updated)
        repository.setEqPreset("custom")
        if (!(enabledFlow.value as Boolean)) {
            repository.setEqEnabled(true)
        }
    }
}
