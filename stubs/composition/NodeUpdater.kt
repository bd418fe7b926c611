/* Stand-in for Compose runtime's Updater.set under the name composition.NodeUpdater.update: the same as i0.c_2.v. */
package composition

import androidx.compose.runtime.Composer

object NodeUpdater {
    /**
     * The value is applied every time, whereas Updater.set applies it only when inserting or when
     * it differs from the remembered value.
     */
    @JvmStatic
    fun <T> update(composer: Composer, value: T, setter: Any.(T) -> Unit) = composer.apply(value, setter)
}
