/*
 * Stand-ins for Compose runtime under the names SwitchLambda and ActionLambda give it: a
 * composition's read record (Composition), the Recomposer's shutdown state, and mutable states
 * (MutableStateValue, StateValue: Compose's MutableState).
 */
package runtime

import kotlinx.coroutines.flow.MutableStateFlow

typealias MutableStateValue = androidx.compose.runtime.MutableState<Any?>

typealias StateValue = androidx.compose.runtime.MutableState<Any?>

class Composition {
    @JvmField
    val reads = LinkedHashSet<Any?>()

    fun record(value: Any?) {
        reads += value
    }
}

enum class RecomposerState { ShutDown, ShuttingDown, Inactive, Idle }

class RecomposerStateCell {
    @JvmField
    val flow = MutableStateFlow(RecomposerState.Idle)

    fun update(expected: Any?, value: RecomposerState) {
        flow.value = value
    }
}

class Recomposer {
    @JvmField val stateLock = Any()
    @JvmField val state = RecomposerStateCell()
    @JvmField var effectJob: coroutines.CancellableTask? = null
    @JvmField var pendingWork: Any? = null
    @JvmField var closeCause: Throwable? = null
}
