/* Stand-in for Kotlin's Duration compare and inWholeMilliseconds, the durations held as milliseconds. */
package durations

object DurationMath {
    @JvmStatic
    fun compare(a: Long, b: Long) = a.compareTo(b)

    @JvmStatic
    fun toMillis(duration: Long) = duration
}
