/*
 * Per-particle arrays that ParticleFrameJob rewrites in place every frame.
 */
package app.slider.ui

import androidx.compose.runtime.mutableIntStateOf

/** The visualizer's particles: each rises at its speed and sways by its drift; [revision] changes as they move, so their drawing follows. */
class ParticleSystem(val count: Int) {
    /**
     * Start values match what ParticleFrameJob sets at level 0.
     */
    val speeds = FloatArray(count) { 0.04f }
    val drifts = FloatArray(count) { 0.06f }

    /** Each one's height, 0 at the bottom to 1 at the top, where it starts again. */
    val heights = FloatArray(count) { it / count.toFloat() }

    /** Seconds from the first frame to the last one drawn. */
    var time = 0f
    val revision = mutableIntStateOf(0)
}
