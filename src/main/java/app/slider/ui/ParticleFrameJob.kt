/*
 * Moves the shared ParticleSystem on by one frame. It reads the latest spectrum, rewrites each
 * particle's speed and drift, advances its height, stores the frame time and bumps revision so
 * that drawing which reads it runs again.
 */
package app.slider.ui

import androidx.compose.runtime.State

/**
 * One frame of the particles: the spectrum's bars in [spectrum] set each particle's speed and drift
 * (the bar under it: louder is faster and wider), and each rises by its speed for the time since
 * the frame before. Times are seconds from [baseline], the first frame.
 */
class ParticleFrameJob(private val spectrum: State<*>, private val particles: ParticleSystem, private val baseline: Long) : (Long) -> Unit {
    override fun invoke(frameNanos: Long) {
        val time = (frameNanos - baseline) / 1e9f
        val bars = spectrum.value as FloatArray
        // A frame time behind the stored one gives no movement rather than a step back.
        val elapsed = (time - particles.time).coerceAtLeast(0f)
        for (i in 0 until particles.count) {
            // With 32 bars and 8 particles, particle 3 reads bar 12; an empty spectrum gives level
            // 0 and the base speed of 0.04.
            val level = if (bars.isEmpty()) 0f else bars[i * bars.size / particles.count]
            particles.speeds[i] = 0.04f + level * 0.5f
            particles.drifts[i] = 0.06f + level * 0.3f
            // % 1f wraps a particle past the top: 0.98 plus 0.05 gives 0.03.
            particles.heights[i] = (particles.heights[i] + particles.speeds[i] * elapsed) % 1f
        }
        particles.time = time
        particles.revision.intValue = particles.revision.intValue + 1
    }
}
