/*
 * Stand-ins for DataStore core's internals under the names the settings flow code gives them: the
 * states of a read (value, failure, final, not yet read), the store that reloads, and a read source.
 */
package app.settings.flow

interface ReadResult

class ReadValue(val value: Any?) : ReadResult

class ReadFailure(val error: Throwable) : ReadResult

/** The store was closed: nothing more can be read. */
class Final(val error: Throwable) : ReadResult

/** Nothing was read yet. */
object UnInitialized : ReadResult

fun interface ReadSource {
    suspend fun read(): Any?
}

/** Keeps the latest read state; reload reads the source again. */
class PreferenceStore(private val source: ReadSource) {
    val stateHolder = StateHolder()

    class StateHolder {
        var state: ReadResult = UnInitialized

        fun current() = state
    }

    /**
     * requireLock is ignored here, whereas DataStore takes its lock before reading when
     * requireLock is true.
     */
    suspend fun reload(requireLock: Boolean) {
        stateHolder.state = runCatching { ReadValue(source.read()) }.getOrElse { ReadFailure(it) }
    }
}
