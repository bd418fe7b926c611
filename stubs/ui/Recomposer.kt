/* Stand-ins for Compose runtime's Recomposer (ui.b2_2: run, v cancels) and Composition (ui.a0_2: a disposes) as CompatUtils.executeCall uses them; the stand-in composer (i0.t_2) does the composing. */
package ui

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.cancel

class b2_2(val context: CoroutineContext) {
    suspend fun run(): Nothing = awaitCancellation()

    fun v() = context[Job]?.cancel() ?: Unit
}

class a0_2(val recomposer: b2_2, val applier: Any?) {
    var disposed = false

    fun a() {
        disposed = true
    }
}
