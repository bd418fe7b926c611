/* Stand-in for Compose runtime's DisposableEffectResult. */
package androidx.compose.runtime

interface DisposableEffectResult {
    fun dispose()
}
