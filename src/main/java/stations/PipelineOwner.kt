/*
 * Runs the station list's pipeline numbered kind as a coroutine body, suspending for as long as
 * viewModel.pipeline runs.
 */
package stations

import app.favicon.StationViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The station list's four pipelines, [kind] picking one: each keeps one of its states fed from its source. */
class PipelineOwner(private val viewModel: StationViewModel, completion: Continuation<*>?, private val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.pipeline(kind)
}
