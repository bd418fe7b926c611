/* Stand-ins for Compose UI pieces under invented names: an interaction tracker, a focus target and a float state. */
package app.ui

import kotlinx.coroutines.flow.Flow

class EventTracker(val source: Source) {
    class Source(val flow: Flow<Any?>)
}

fun interface FocusTarget {
    suspend fun bringIntoView(area: Any?)
}

class FloatStateHolder {
    val state = FloatState()

    class FloatState {
        var value = 0f

        fun update(next: Float) {
            value = next
        }
    }
}
