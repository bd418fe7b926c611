/* Stand-in for Compose's interaction collector (app.flow.EventCollector): the latest event goes into the first ref. */
package app.flow

import app.ui.EventTracker
import kotlin.jvm.internal.u_2
import kotlinx.coroutines.flow.FlowCollector

class EventCollector(
    val first: u_2,
    val second: u_2,
    val third: u_2,
    val tracker: EventTracker,
    val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        first.element = value
    }
}
