/*
 * Stand-in for androidx.savedstate's SavedStateRegistry (app.registry.StateRegistry): the state
 * restored for each key, consumed once, and the providers saving state under their keys.
 */
package app.registry

import android.os.Bundle
import app.restore.RestarterRegistry
import app.restore.SavedStateProvider

class StateRegistry(private val restored: Bundle? = null) {
    private val providers = LinkedHashMap<String, SavedStateProvider>()

    /**
     * Returns null when nothing was restored; SavedStateRegistry throws IllegalStateException when
     * called before restoring.
     */
    fun consumeRestoredState(key: String): Bundle? = restored?.getBundle(key)?.also { restored.remove(key) }

    fun registerProvider(key: String, provider: SavedStateProvider) {
        require(providers.putIfAbsent(key, provider) == null) { "SavedStateProvider with the given key is already registered" }
    }

    fun getProvider(key: String) = providers[key]

    /** What the providers save, under their keys. */
    fun saveState() = Bundle().apply { providers.forEach { (key, provider) -> putBundle(key, provider.saveState()) } }

    /** Makes sure the restarter is registered, so its classes are saved with the state. */
    fun scheduleRecreation() {
        if (providers["androidx.savedstate.Restarter"] == null) RestarterRegistry(this)
    }
}
