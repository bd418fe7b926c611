/* Stand-in for a Compose animation callback (app.motion.MotionCallback): it keeps the value of each step. */
package app.motion

import androidx.compose.animation.core.Animatable

class MotionCallback(val kind: Int) : (Animatable) -> Unit {
    val values = mutableListOf<Float>()

    override fun invoke(animatable: Animatable) {
        values.add(animatable.value)
    }
}
