/*
 * Stand-in for Compose runtime's rememberCoroutineScope: a scope on the main thread, cancelled
 * when it leaves the composition. What is remembered is its canceller,
 * so the scope itself can be handed on (and compared by changed) as any value.
 */
package androidx.compose.runtime

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

@Composable
fun rememberCoroutineScope(): kotlinx.coroutines.CoroutineScope = remember { ScopeCanceller() }.scope

private class ScopeCanceller : RememberObserver {
    val scope = object : kotlinx.coroutines.CoroutineScope {
        // This is always Dispatchers.Main here, while Compose takes it from the composition's
        // effect context.
        override val coroutineContext = SupervisorJob() + Dispatchers.Main
    }

    override fun onRemembered() = Unit

    override fun onForgotten() = scope.cancel()
}
