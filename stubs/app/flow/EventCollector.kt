/* Stand-in for Compose's interaction collector (app.flow.EventCollector): the latest event goes into the first ref. */
package app.flow

import app.ui.EventTracker
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class EventCollector(
    val first: Ref.ObjectRef<Any?>,
    val second: Ref.ObjectRef<Any?>,
    val third: Ref.ObjectRef<Any?>,
    val tracker: EventTracker,
    val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        first.element = value
    }
}
