/* Stand-in for Compose UI's semantics keys, configuration and the scroll-by-offset action. */
package androidx.compose.ui.semantics

import androidx.compose.ui.geometry.Offset

/**
 * Holds only a name; Compose's SemanticsPropertyKey also takes a merge policy, which this stub
 * lacks.
 */
class SemanticsPropertyKey<T>(val name: String)

class SemanticsConfiguration {
    private val values = HashMap<SemanticsPropertyKey<*>, Any?>()

    operator fun <T> set(key: SemanticsPropertyKey<T>, value: T) {
        values[key] = value
    }

    @Suppress("UNCHECKED_CAST")
    fun <T> getOrNull(key: SemanticsPropertyKey<T>): T? = values[key] as T?

    operator fun <T> get(key: SemanticsPropertyKey<T>): T =
        if (key in values) getOrNull(key) as T else throw IllegalStateException("Key not present: ${key.name}")
}

object SemanticsActions {
    val ScrollByOffset = SemanticsPropertyKey<suspend (Offset) -> Offset>("ScrollByOffset")
}
