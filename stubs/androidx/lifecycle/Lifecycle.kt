/*
 * Stand-ins for androidx.lifecycle, some under the compiled code's names: Lifecycle.State (n_2),
 * Lifecycle.Event (m_2), LifecycleEventObserver, LifecycleOwner (f() its lifecycle),
 * LifecycleRegistry (state c, a() adds an observer, f() removes one, g() moves on an event),
 * ViewTreeLifecycleOwner.get (l0_2.c) and the saved-state attach of a view model (l0_2.a: one that
 * provides saved state registers it under its class name).
 */
package androidx.lifecycle

import android.view.View
import stream.cliamp.mobile.R

enum class n_2 { DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED }

enum class m_2(val target: n_2) {
    ON_CREATE(n_2.CREATED),
    ON_START(n_2.STARTED),
    ON_RESUME(n_2.RESUMED),
    ON_PAUSE(n_2.STARTED),
    ON_STOP(n_2.CREATED),
    ON_DESTROY(n_2.DESTROYED),
}

interface LifecycleEventObserver {
    fun c(owner: LifecycleOwner, event: m_2)
}

interface LifecycleOwner {
    fun f(): LifecycleRegistry
}

class LifecycleRegistry(private val owner: LifecycleOwner) {
    @JvmField
    var c = n_2.INITIALIZED

    private val observers = ArrayList<LifecycleEventObserver>()

    /** Adds [observer] and brings it up to the current state. */
    fun a(observer: LifecycleEventObserver) {
        observers += observer
        for (event in listOf(m_2.ON_CREATE, m_2.ON_START, m_2.ON_RESUME)) {
            if (c == n_2.DESTROYED || c < event.target) break
            observer.c(owner, event)
        }
    }

    fun f(observer: LifecycleEventObserver) {
        observers -= observer
    }

    /**
     * Each observer gets only this one event, unlike androidx LifecycleRegistry, which steps every
     * observer through each event in between (ON_DESTROY from RESUMED gives ON_PAUSE, ON_STOP,
     * then ON_DESTROY).
     */
    fun g(event: m_2) {
        c = event.target
        observers.toList().forEach { it.c(owner, event) }
    }
}

object l0_2 {
    @JvmStatic
    fun a(model: ViewModel, registry: app.registry.StateRegistry, lifecycle: LifecycleRegistry) {
        if (model is app.restore.SavedStateProvider && registry.getProvider(model.javaClass.name) == null) {
            registry.registerProvider(model.javaClass.name, model)
        }
    }

    @JvmStatic
    fun c(view: View): LifecycleOwner? = generateSequence(view) { it.parent as? View }
        .firstNotNullOfOrNull { it.getTag(R.id.view_tree_lifecycle_owner) as? LifecycleOwner }
}
