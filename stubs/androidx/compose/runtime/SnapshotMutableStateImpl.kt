/*
 * Stand-in for Compose runtime's SnapshotMutableStateImpl, the one implementation of every state
 * name. The compositions that read it are scheduled for a pass when it changes.
 */
package androidx.compose.runtime

import i0.u2
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.MutableState
import java.util.Collections
import java.util.WeakHashMap

class SnapshotMutableStateImpl(initial: Any?) : MutableState<Any?>, u2, ui.StateHolder, ui.MutableValueHolder, composition.ValueHolder {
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
            stored = value
            readers.toTypedArray().forEach { it.invalidate() }
        }

    override fun toString() = "MutableState(value=$stored)"
}
