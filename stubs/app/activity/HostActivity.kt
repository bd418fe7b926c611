/*
 * Stand-in for androidx.activity's ComponentActivity under the name app.activity.HostActivity (the
 * component activity androidx.activity.ComponentActivity is one): its lifecycle, its view-model store (kept across configuration
 * changes in RetainedInstances) and its saved-state controller's registry.
 */
package app.activity

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ViewModelStore
import app.registry.StateRegistry

class SavedStateController {
    @JvmField
    var registry = StateRegistry()
}

class RetainedInstances(@JvmField val viewModelStore: ViewModelStore?)

abstract class HostActivity : Activity(), LifecycleOwner {
    @JvmField val lifecycle = LifecycleRegistry(this)
    @JvmField var viewModelStore: ViewModelStore? = null
    @JvmField val savedStateController = SavedStateController()

    /**
     * Made lazily here without restoring the retained store; ComponentActivity first takes the
     * store kept across configuration changes.
     */
    fun getViewModelStore() = viewModelStore ?: ViewModelStore(0).also { viewModelStore = it }

    override fun f() = lifecycle

    override fun onRetainNonConfigurationInstance(): Any = RetainedInstances(viewModelStore)
}
