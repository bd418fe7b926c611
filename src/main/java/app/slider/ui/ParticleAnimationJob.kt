/*
 * Drives a particle animation on the frame clock of the calling coroutine. When not running it
 * settles the particles once and returns. When running it takes a baseline from the first frame,
 * then hands each later frame to ParticleFrameJob with the spectrum and that baseline.
 */
package app.slider.ui

import androidx.compose.runtime.monotonicFrameClock
import app.ui.state.FrameTime
import androidx.compose.runtime.State
import kotlin.coroutines.coroutineContext

class ParticleAnimationJob(
    private val running: Boolean,
    private val particles: ParticleSystem,
    private val spectrum: State<*>,
) {
    suspend operator fun invoke() {
        // When stopped, reset every particle to its idle values and bump the revision once
        if (!running) { for (i: Int in 0 until particles.count) { particles.speeds[i] = 0.04f; particles.drifts[i] = 0.06f }; particles.revision.intValue = (particles.revision.intValue + 1); return }
        // The baseline is whatever FrameTime yields for the first frame. The loop below never ends
        // by itself and stops only when the coroutine is cancelled.
        val baseline: Long = coroutineContext.monotonicFrameClock.withFrameNanos(FrameTime(22))
        while (true) coroutineContext.monotonicFrameClock.withFrameNanos(ParticleFrameJob(spectrum, particles, baseline))
    }
}
