/*
 * Stand-in for androidx.activity's OnBackPressedDispatcher (dispatch.CallbackDispatcher) and its
 * lifecycle-bound registration (dispatch.StateEntry), as the inlined BackHandler (StateLambda kind
 * 0) uses them. A back press goes to the newest enabled callback whose lifecycle is started, else
 * to [fallback].
 */
package dispatch

import androidx.lifecycle.m_2
import androidx.lifecycle.n_2
import androidx.lifecycle.LifecycleRegistry
import app.state.ToggleState

/**
 * Back-gesture start, progress and cancel are never dispatched here, unlike
 * OnBackPressedDispatcher.
 */
class CallbackDispatcher(private val fallback: Runnable?) {
    internal val entries = ArrayList<StateEntry>()

    var hasEnabledCallbacks = false
        private set

    /**
     * Only the flag is recomputed here, whereas OnBackPressedDispatcher also reports the change
     * and updates its platform back callback.
     */
    fun updateEnabledCallbacks() {
        hasEnabledCallbacks = entries.any { it.toggle.enabled }
    }

    fun onBackPressed() {
        val entry = entries.lastOrNull { it.toggle.enabled }
        if (entry == null) {
            fallback?.run()
            return
        }
        @Suppress("UNCHECKED_CAST")
        (entry.toggle.onBack.value as () -> Unit)()
    }
}

/** The toggle takes back presses while [lifecycle] is started; cancel() ends that. */
class StateEntry(private val dispatcher: CallbackDispatcher, private val lifecycle: LifecycleRegistry, val toggle: ToggleState) : androidx.lifecycle.LifecycleEventObserver {
    init {
        lifecycle.a(this)
    }

    override fun c(owner: androidx.lifecycle.LifecycleOwner, event: m_2) {
        when (event) {
            m_2.ON_START -> if (this !in dispatcher.entries) dispatcher.entries += this
            m_2.ON_STOP -> dispatcher.entries -= this
            m_2.ON_DESTROY -> cancel()
            else -> Unit
        }
        dispatcher.updateEnabledCallbacks()
    }

    fun cancel() {
        lifecycle.f(this)
        dispatcher.entries -= this
        dispatcher.updateEnabledCallbacks()
    }
}
