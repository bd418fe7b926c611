/* Stand-in for Compose animation's Animatable and spring: with no frames here, an animation reaches its target in one step. */
package androidx.compose.animation.core

class SpringSpec(val dampingRatio: Float, val stiffness: Float, val visibilityThreshold: Float?)

fun spring(dampingRatio: Float = 1f, stiffness: Float = 1500f, visibilityThreshold: Float? = null) =
    SpringSpec(dampingRatio, stiffness, visibilityThreshold)

class Animatable(var value: Float) {
    suspend fun animateTo(targetValue: Float, animationSpec: SpringSpec, block: (Animatable.() -> Unit)? = null) {
        value = targetValue
        block?.invoke(this)
    }
}
