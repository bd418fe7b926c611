/*
 * Stand-in for Compose runtime's MutableState (i0.d1_2 in the compiled code), the one implementation
 * of every state name. The compositions that read it are scheduled for a pass when it changes.
 */
package i0

import androidx.compose.runtime.MutableState
import java.util.Collections
import java.util.WeakHashMap

class d1_2(initial: Any?) : MutableState<Any?>, u2, ui.StateHolder, ui.MutableValueHolder, composition.ValueHolder {
    private val readers: MutableSet<t_2> = Collections.synchronizedSet(Collections.newSetFromMap(WeakHashMap()))

    @Volatile
    private var stored = initial

    override var value: Any?
        get() {
            t_2.current.get()?.let(readers::add)
            return stored
        }
        set(value) {
            if (stored == value) return
            stored = value
            readers.toTypedArray().forEach { it.invalidate() }
        }

    override fun toString() = "MutableState(value=$stored)"
}
