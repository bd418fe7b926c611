/*
 * Compose runtime under the names runtime.* the compiled code gives it: Updater.set, a
 * composition's read record (Composition) and the Recomposer's shutdown state.
 */
package runtime

import androidx.compose.runtime.Composer
import kotlinx.coroutines.flow.MutableStateFlow

object Updater {
    /**
     * Applies the setter on every call; Compose's Updater.set applies it only while inserting or
     * when the value differs from the remembered one.
     */
    @JvmStatic
    fun <T> set(composer: Composer, value: T, setter: Any.(T) -> Unit) = composer.apply(value, setter)
}

class Composition {
    @JvmField
    val reads = LinkedHashSet<Any?>()

    fun record(value: Any?) {
        reads += value
    }
}

enum class RecomposerState { ShutDown, ShuttingDown, Inactive, Idle }

class RecomposerStateCell {
    @JvmField
    val flow = MutableStateFlow(RecomposerState.Idle)

    fun update(expected: Any?, value: RecomposerState) {
        flow.value = value
    }
}

class Recomposer {
    @JvmField val stateLock = Any()
    @JvmField val state = RecomposerStateCell()
    @JvmField var effectJob: coroutines.CancellableTask? = null
    @JvmField var pendingWork: Any? = null
    @JvmField var closeCause: Throwable? = null
}
