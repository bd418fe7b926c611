/*
 * Stand-ins for Compose animation's Animatable pieces as StateLambda kind 1 reads them: a vector of
 * floats (AnimationVector), the value/vector converter, an animated value with its bounds
 * (AnimatedValue), a state holding a value (AnimationValueState; AnimationScopeState adds the
 * velocity), the Float converter (Converters), a running frame (FrameScope), the frame-to-state
 * copy (AnimationSync), and AnimatedVisibility's phases and scale specs (VisibilityTransition).
 */
package animation

import androidx.compose.runtime.SnapshotMutableStateImpl

class AnimationVector(private val values: FloatArray) {
    fun size() = values.size

    fun get(index: Int) = values[index]

    fun set(index: Int, value: Float) {
        values[index] = value
    }
}

class Converter(@JvmField val toVector: (Any?) -> Any?, @JvmField val fromVector: (Any?) -> Any?) {
    val convertBack get() = fromVector
}

object Converters {
    /** Float to a one-value vector and back. */
    @JvmField
    val defaultConverter = Converter({ AnimationVector(floatArrayOf(it as Float)) }, { (it as AnimationVector).get(0) })
}

open class AnimationValueState {
    @JvmField
    val valueState = SnapshotMutableStateImpl(null)
}

class AnimationScopeState : AnimationValueState() {
    @JvmField
    var velocityVector: Any? = null
}

class AnimatedValue(
    @JvmField val converter: Converter,
    @JvmField val defaultLowerBound: AnimationVector,
    @JvmField val defaultUpperBound: AnimationVector,
) {
    @JvmField var lowerBound = defaultLowerBound
    @JvmField var upperBound = defaultUpperBound
    @JvmField val state = AnimationValueState()
}

class FrameScope(@JvmField val onCancel: () -> Unit) : AnimationValueState() {
    @JvmField
    val runningState = SnapshotMutableStateImpl(true)
}

object AnimationSync {
    @JvmStatic
    fun update(frame: FrameScope, state: AnimationValueState) {
        // Only the value is copied; Compose's updateState also copies the velocity, the frame
        // times and the running flag.
        state.valueState.value = frame.valueState.value
    }
}

enum class TransitionPhase { PreEnter, Visible, PostExit }

class ScaleSpec(@JvmField val animationSpec: Any?)

class TransitionData(@JvmField val scale: ScaleSpec?)

class TransitionSide(@JvmField val data: TransitionData)

/** AnimatedVisibility's enter and exit transitions. */
class VisibilityTransition(@JvmField val enter: TransitionSide, @JvmField val exit: TransitionSide)

class SpringSpec(@JvmField val stiffness: Float)

object TransitionDefaults {
    @JvmField
    val DEFAULT_SPEC = SpringSpec(400f)
}
