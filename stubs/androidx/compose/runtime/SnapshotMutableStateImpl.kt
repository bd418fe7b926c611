/*
 * Stand-in for Compose runtime's SnapshotMutableStateImpl, the one implementation of MutableState.
 * The compositions that read it are scheduled for a pass when it changes.
 */
package androidx.compose.runtime

import java.util.Collections
import java.util.WeakHashMap

class SnapshotMutableStateImpl(initial: Any?) : MutableState<Any?> {
    private val readers: MutableSet<ComposerImpl> = Collections.synchronizedSet(Collections.newSetFromMap(WeakHashMap()))

    @Volatile
    private var stored = initial

    override var value: Any?
        get() {
            ComposerImpl.current.get()?.let(readers::add)
            return stored
        }
        set(value) {
            if (stored == value) return
            // There is no snapshot isolation here, so every thread sees a write at once.
            stored = value
            readers.toTypedArray().forEach { it.invalidate() }
        }

    override fun toString() = "MutableState(value=$stored)"
}
