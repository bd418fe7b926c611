/* Compose runtime under the names runtime.* the compiled code gives it: State, SnapshotState (MutableState) and Updater.set. */
package runtime

import androidx.compose.runtime.Composer

typealias State<T> = androidx.compose.runtime.State<T>

typealias SnapshotState<T> = androidx.compose.runtime.MutableState<T>

object Updater {
    @JvmStatic
    fun <T> set(composer: Composer, value: T, setter: Any.(T) -> Unit) = composer.apply(value, setter)
}
