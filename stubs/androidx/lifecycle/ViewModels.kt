/*
 * Stand-ins for lifecycle-viewmodel and its saved-state pieces: a GeneratedAdapter, a ViewModel,
 * the ViewModelStore of view models by key (its map a), and the SavedStateHandlesProvider (its
 * registry a, restored flag b, state c, view model d) with its SavedStateHandlesVM.
 */
package androidx.lifecycle

import android.os.Bundle
import app.registry.StateRegistry

interface GeneratedAdapter

open class ViewModel

class SavedStateHandlesVM : ViewModel()

class ViewModelStore(marker: Int) {
    @JvmField
    val a = LinkedHashMap<String, ViewModel>()
}

class SavedStateHandlesProvider(@JvmField val a: StateRegistry, @JvmField val d: Lazy<SavedStateHandlesVM>) {
    @JvmField var b = false
    @JvmField var c: Bundle? = null
}
