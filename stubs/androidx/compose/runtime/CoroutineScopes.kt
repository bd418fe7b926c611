/* Stand-in for Compose runtime's rememberCoroutineScope: a scope on the main thread, cancelled when it leaves the composition. */
package androidx.compose.runtime

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

@Composable
fun rememberCoroutineScope(): CoroutineScope = remember { CompositionScope() }

private class CompositionScope : CoroutineScope, RememberObserver {
    override val coroutineContext = SupervisorJob() + Dispatchers.Main

    override fun onRemembered() = Unit

    override fun onForgotten() = cancel()
}
