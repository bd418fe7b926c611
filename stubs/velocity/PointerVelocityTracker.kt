/* Stand-in for Compose ui's VelocityTracker as StateLambda kind 5 uses it: one tracker an axis, each with its samples; a velocity is the last two samples' slope, capped. */
package velocity

class AxisTracker {
    @JvmField val samples = arrayOfNulls<Any?>(20)
    @JvmField var index = 0

    fun add(timeMillis: Long, position: Float) {
        samples[index] = timeMillis to position
        index = (index + 1) % samples.size
    }

    /**
     * Uses only the last two samples with no time window, whereas Compose fits its recent samples;
     * for example, 100 at 0 ms and 110 at 10 ms give 1000.
     */
    fun calculateVelocity(maximum: Float): Float {
        @Suppress("UNCHECKED_CAST")
        val last = samples[(index + samples.size - 1) % samples.size] as Pair<Long, Float>? ?: return 0f
        @Suppress("UNCHECKED_CAST")
        val before = samples[(index + samples.size - 2) % samples.size] as Pair<Long, Float>? ?: return 0f
        val millis = (last.first - before.first).takeIf { it > 0 } ?: return 0f
        return ((last.second - before.second) * 1000f / millis).coerceIn(-maximum, maximum)
    }
}

class PointerVelocityTracker {
    @JvmField val xTracker = AxisTracker()
    @JvmField val yTracker = AxisTracker()
    @JvmField var lastEventTime = 0L
}

/* The same tracker under the name velocity.VelocityTracker. */
typealias VelocityTracker = PointerVelocityTracker
