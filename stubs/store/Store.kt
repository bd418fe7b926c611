/* Stand-ins for DataStore core's in-memory cache and final state (store.StoreCore, FinalState), as ActionLambda kind 5 closes a store. */
package store

import java.io.Closeable

class FinalState(@JvmField val cause: Throwable)

class StateCache {
    @JvmField
    var current: Any? = null

    /** A final state is kept: nothing replaces it. */
    fun tryUpdate(state: Any?) {
        if (current !is FinalState) current = state
    }
}

class StoreCore(@JvmField val connection: Lazy<Closeable>) {
    @JvmField
    val cache = StateCache()
}
