/*
 * Stand-ins for lifecycle-viewmodel and its saved-state pieces under the compiled code's names: a
 * generated adapter (i_2), a view model (t0_2), the store of view models by key (w0_2, its map a),
 * and the saved-state handles provider (n0_2: its registry a, restored flag b, state c, view model d)
 * with its view model (o0_2).
 */
package androidx.lifecycle

import android.os.Bundle
import app.registry.StateRegistry

interface i_2

open class t0_2

class o0_2 : t0_2()

class w0_2(marker: Int) {
    @JvmField
    val a = LinkedHashMap<String, t0_2>()
}

class n0_2(@JvmField val a: StateRegistry, @JvmField val d: Lazy<o0_2>) {
    @JvmField var b = false
    @JvmField var c: Bundle? = null
}
