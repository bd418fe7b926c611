package app.station.ui

import app.favicon.PrefKeys
import app.favicon.StationRepository

class BooleanPrefWriter(
    private val repository: StationRepository,
    private val enabled: Boolean,
    private val kind: Int,
) {
    // The kind selects which stored setting receives the flag.
    suspend fun write() {
        // Any kind outside 0..3 writes the cellular setting, like kind 2; only kind 0 uses
        // setEqEnabled.
        when (kind) {
            0 -> repository.setEqEnabled(enabled)
            1 -> repository.setPreference(PrefKeys.autoResume, enabled)
            2 -> repository.setPreference(PrefKeys.cellular, enabled)
            3 -> repository.setPreference(PrefKeys.haptics, enabled)
            else -> repository.setPreference(PrefKeys.cellular, enabled)
        }
    }
}
