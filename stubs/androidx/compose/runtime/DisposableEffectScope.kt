/* Stand-in for Compose runtime's DisposableEffectScope. */
package androidx.compose.runtime

class DisposableEffectScope {
    fun onDispose(onDisposeEffect: () -> Unit): DisposableEffectResult =
        object : DisposableEffectResult {
            override fun dispose() = onDisposeEffect()
        }
}
