/*
 * Stand-in for androidx.activity's ComponentActivity under the name app.activity.HostActivity (the
 * component activity d.m_2 is one): its lifecycle, its view-model store (kept across configuration
 * changes in RetainedInstances) and its saved-state controller's registry.
 */
package app.activity

import android.app.Activity
import androidx.lifecycle.s_2
import androidx.lifecycle.u_2
import androidx.lifecycle.w0_2
import app.registry.StateRegistry

class SavedStateController {
    @JvmField
    var registry = StateRegistry()
}

class RetainedInstances(@JvmField val viewModelStore: w0_2?)

abstract class HostActivity : Activity(), s_2 {
    @JvmField val lifecycle = u_2(this)
    @JvmField var viewModelStore: w0_2? = null
    @JvmField val savedStateController = SavedStateController()

    fun getViewModelStore() = viewModelStore ?: w0_2(0).also { viewModelStore = it }

    override fun f() = lifecycle

    override fun onRetainNonConfigurationInstance(): Any = RetainedInstances(viewModelStore)
}
