/*
 * Stand-ins for Compose animation's Animatable pieces as StateLambda kind 1 reads them: a vector of
 * floats (AnimationVector), the value/vector converter, an animated value with its bounds
 * (AnimatedValue), a state holding a value (AnimationValueState), a running frame (FrameScope) and
 * the frame-to-state copy (AnimationSync).
 */
package animation

import i0.d1_2

class AnimationVector(private val values: FloatArray) {
    fun size() = values.size

    fun get(index: Int) = values[index]

    fun set(index: Int, value: Float) {
        values[index] = value
    }
}

class Converter(@JvmField val toVector: (Any?) -> Any?, @JvmField val fromVector: (Any?) -> Any?)

open class AnimationValueState {
    @JvmField
    val valueState = d1_2(null)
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
    val runningState = d1_2(true)
}

object AnimationSync {
    @JvmStatic
    fun update(frame: FrameScope, state: AnimationValueState) {
        state.valueState.value = frame.valueState.value
    }
}
