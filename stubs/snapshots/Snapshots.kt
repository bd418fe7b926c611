/*
 * Stand-ins for Compose runtime's snapshot read tracking as SwitchLambda names it: a state that
 * marks its reader (ReadTrackable) and SnapshotStateObserver's per-scope read record
 * (SnapshotObserver: for each scope, the values read and the token of the pass that read them).
 */
package snapshots

import androidx.collection.MutableObjectIntMap
import androidx.collection.MutableScatterMap

interface ReadTrackable {
    fun markRead(reader: Int)
}

class ObservedScopeMap {
    @JvmField var currentScope: Any? = null
    @JvmField var currentToken = 0
    @JvmField var currentScopeReads: MutableObjectIntMap<Any?>? = null
    @JvmField val scopeToValues = MutableScatterMap<Any, MutableObjectIntMap<Any?>>()

    /**
     * In this stub the scope is ignored and only the token is stored in reads; Compose's
     * recordRead also maps the value back to the scopes that read it.
     */
    fun recordRead(value: Any?, token: Int, scope: Any, reads: MutableObjectIntMap<Any?>) {
        reads.set(value, token)
    }
}

class SnapshotObserver {
    @JvmField val lock = Any()
    @JvmField var currentMap: ObservedScopeMap? = null
}
