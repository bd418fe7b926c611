/*
 * Stand-ins for androidx.activity's result registration under the compiled code's names: the
 * container binding a key to a lifecycle (g.d_2: lifecycle a, observers b) and the observer
 * registering the callback while started (g.b_2); a result that came while stopped is delivered
 * on start, and the key is dropped when the lifecycle ends.
 */
package g

import androidx.activity.result.ActivityResultRegistry
import androidx.lifecycle.m_2
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry

class d_2(@JvmField val a: LifecycleRegistry) {
    @JvmField
    val b = ArrayList<LifecycleEventObserver>()
}

class b_2(private val registry: ActivityResultRegistry, private val key: String, private val callback: (Any?) -> Unit, private val contract: a7.f_2) : LifecycleEventObserver {
    override fun c(owner: LifecycleOwner, event: m_2) {
        when (event) {
            m_2.ON_START -> {
                registry.callbacks[key] = callback
                // A pending result is handed over as stored, never parsed through the contract as
                // androidx.activity does.
                if (registry.pending.containsKey(key)) callback(registry.pending.remove(key))
            }
            m_2.ON_STOP -> registry.callbacks.remove(key)
            m_2.ON_DESTROY -> registry.unregister(key)
            else -> Unit
        }
    }
}
