/*
 * Turns a switch's new checked state into a preference write that runs as a coroutine on the given
 * scope, so invoke returns at once.
 */
package actions

import app.favicon.StationRepository
import app.station.ui.BooleanPrefWriter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** A setting's switch handler, launched on [scope]: kind 8 writes "stream over cellular". */
class ScopedAction(
    private val scope: CoroutineScope,
    private val repository: StationRepository,
    private val kind: Int,
) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        // The write is launched and not awaited; on a scope that is already cancelled the block
        // never runs.
        scope.launch { BooleanPrefWriter(repository, checked, 2).write() }
    }
}
