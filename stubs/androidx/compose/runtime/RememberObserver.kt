/* Stand-in for Compose runtime's RememberObserver: told when a remembered value enters and leaves the slot table. */
package androidx.compose.runtime

/**
 * There is no onAbandoned here, unlike Compose.
 */
interface RememberObserver {
    fun onRemembered()

    fun onForgotten()
}
