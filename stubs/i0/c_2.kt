/* Stand-in for Compose runtime's helpers the compiled code names i0.c_2: collectAsState, LaunchedEffect, Updater.set and updateChangedFlags. */
package i0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

object c_2 {
    /** collectAsState: a state holding the flow's latest value, [initial] until the first (a StateFlow's own value at once). */
    @JvmStatic
    fun j(flow: Flow<*>, initial: Any?, context: CoroutineContext?, composer: Composer, changed: Int, default: Int): State<Any?> =
        if (flow is StateFlow<*>) flow.collectAsState() else flow.collectAsState(initial)

    /** LaunchedEffect(key) { block }. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun e(composer: Composer, key: Any?, block: Any) = LaunchedEffect(key, block as suspend CoroutineScope.() -> Unit)

    /** Updater.set: sets [value] on the current node. */
    @JvmStatic
    fun <T> v(composer: Composer, value: T, setter: Any.(T) -> Unit) = composer.apply(value, setter)

    /**
     * Flags are returned unchanged; Compose's updateChangedFlags rewrites the static-argument
     * bits.
     */
    @JvmStatic
    fun x(flags: Int) = flags

    /** The runtime's error for a node composed under another applier than its own. */
    @JvmStatic
    fun p(): Nothing = error("Invalid applier")
}

/* Composer.Empty under the name i0.o_2.a. */
object o_2 {
    @JvmField
    val a: Any = Composer.Empty
}
