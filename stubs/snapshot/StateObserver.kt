/*
 * Stand-in for Compose runtime's SnapshotStateObserver as the merged lambdas name it
 * (snapshot.StateObserver, s0.s_2): the change sets waiting (pending), the executor sending the
 * notifications, and its scope maps (f: the maps i, their count k), each with the values changed
 * for it (s0.r_2.g) and what to run for them (a). drainChanges (a) moves the waiting changes into
 * the maps that observe them; g is its lock, c whether notifications are being sent.
 */
package snapshot

import collections.HashedSet
import java.util.concurrent.atomic.AtomicReference

class ScopeMap(@JvmField val a: (Any?) -> Unit) {
    @JvmField val g = HashedSet()
    @JvmField val observed = HashSet<Any?>()
}

class ScopeMaps {
    @JvmField var i = arrayOfNulls<Any?>(16)
    @JvmField var k = 0

    fun add(map: ScopeMap) {
        if (k == i.size) i = i.copyOf(k * 2)
        i[k++] = map
    }
}

/** Runs the notifications' sending (SnapshotStateObserver's onChangedExecutor). */
fun interface Dispatcher {
    fun execute(task: () -> Any?)
}

class StateObserver(@JvmField val executor: Dispatcher) {
    @JvmField val pending = AtomicReference<Any?>(null)
    @JvmField val g = Any()
    @JvmField var c = false
    @JvmField val f = ScopeMaps()

    /** Moves the waiting change sets into the scope maps observing them; true if any map got one. */
    fun drainChanges(): Boolean {
        var any = false
        while (true) {
            val changes = pending.getAndSet(null) ?: return any
            val changed = if (changes is Set<*>) changes else (changes as List<*>).flatMap { it as Set<*> }
            synchronized(g) {
                for (index in 0 until f.k) {
                    val map = f.i[index] as ScopeMap
                    changed.filter { it in map.observed }.forEach { map.g.add(it); any = true }
                }
            }
        }
    }

    fun a() = drainChanges()
}

/* The snapshot a change was applied in, as the apply observers receive it. */
class StateSnapshot

/* A state that tells whether a reader of a kind read it. */
interface TrackedState {
    fun isReadBy(kind: Int): Boolean
}
