/* Stand-in for Compose runtime's effects: they run after the pass that composed them, as remembered values. */
package androidx.compose.runtime

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@Composable
fun SideEffect(effect: () -> Unit) {
    currentComposer.recordSideEffect(effect)
}

/** Runs [effect] when first composed or [key1] changed, and its result's dispose when it leaves or is rerun. */
@Composable
fun DisposableEffect(key1: Any?, effect: DisposableEffectScope.() -> DisposableEffectResult) {
    rememberAt(effect, key1) {
        object : RememberObserver {
            var result: DisposableEffectResult? = null

            override fun onRemembered() {
                result = DisposableEffectScope().effect()
            }

            override fun onForgotten() {
                result?.dispose()
            }
        }
    }
}

/** Launches [block] on the main thread when first composed or [key1] changed; cancels it when it leaves or is relaunched. */
@Composable
fun LaunchedEffect(key1: Any?, block: suspend CoroutineScope.() -> Unit) {
    rememberAt(block, key1) {
        object : RememberObserver {
            var job: Job? = null

            override fun onRemembered() {
                // This launches in a fresh Main scope here, while Compose uses the composition's
                // effect context and its frame clock.
                job = CoroutineScope(Dispatchers.Main).launch(block = block)
            }

            override fun onForgotten() {
                job?.cancel()
            }
        }
    }
}
