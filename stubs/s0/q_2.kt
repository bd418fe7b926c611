/* Stand-in for Compose runtime's Snapshot (s0.q_2): this runtime keeps no snapshots, so there is none to enter or leave. */
package s0

class q_2 {
    fun e(): ((Any) -> Unit)? = null

    companion object {
        fun e(): q_2? = null

        fun h(snapshot: q_2?): q_2? = snapshot

        fun k(snapshot: q_2?, previous: q_2?, observer: ((Any) -> Unit)?) = Unit
    }
}

/* The snapshot observer and its scope map under the names s0.s_2 and s0.r_2. */
typealias s_2 = snapshot.StateObserver

typealias r_2 = snapshot.ScopeMap
