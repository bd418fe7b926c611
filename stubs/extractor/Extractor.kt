/* Stand-ins for media3's extractor input, binary-search seeker and its result (extractor.*), as MultiTypeHolder's PCR seeker uses them. */
package extractor

interface ExtractorInput {
    fun getPosition(): Long

    fun getLength(): Long

    fun peekFully(target: ByteArray, offset: Int, length: Int)
}

/** Type -1: the target is before this range; -2: after it; 0: found at [offset]. */
class TimestampSearchResult(@JvmField val type: Int, @JvmField val timestamp: Long, @JvmField val offset: Long) {
    companion object {
        @JvmField
        val NOT_FOUND = TimestampSearchResult(-3, Long.MIN_VALUE + 1, -1)
    }
}

interface TimestampSeeker {
    fun searchForTimestamp(input: ExtractorInput, targetTimestamp: Long): TimestampSearchResult

    fun onSeekFinished()
}
