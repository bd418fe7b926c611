/*
 * Builds a suspending function object whose action depends on which constructor built it. Kind 0
 * stores the seconds value, rounded to an Int, as the buffer preference through the repository and
 * returns Unit. Kind 1 casts its argument to a Float and scrolls the candidate's node vertically
 * by that amount through its scroll-by-offset action. It then returns the y component of the
 * Offset that action gives back.
 */
package app.station.ui

import androidx.compose.ui.scrollcapture.ScrollCaptureCandidate
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.semantics.SemanticsActions
import app.favicon.PrefKeys
import app.favicon.StationRepository
import kotlin.math.roundToInt

class GainReaderCoroutine : suspend (Any?) -> Any? {

    /**
     * Set only by the constructors: 0 for the repository form and 1 for the candidate form; every
     * value other than 0 takes the scroll branch.
     */
    val kind: Int
    val target: Any
    var seconds: Float = 0f

    constructor(repository: StationRepository, seconds: Float) {
        this.kind = 0
        this.target = repository
        this.seconds = seconds
    }

    constructor(candidate: ScrollCaptureCandidate) {
        this.kind = 1
        this.target = candidate
    }

    override suspend fun invoke(arg: Any?): Any? {
        return when (kind) {
            0 -> {
                val repository = target as StationRepository
                // roundToInt rounds halves upward, so 2.5f stores 3 and 2.4f stores 2.
                repository.setPreference(PrefKeys.bufferSeconds, seconds.roundToInt())
                Unit
            }

            else -> {
                val candidate = target as ScrollCaptureCandidate
                // Only the scroll form reads its argument, and anything other than a Float throws
                // ClassCastException here.
                val delta = arg as Float
                // A node without a scroll-by-offset action fails with IllegalStateException
                // instead of scrolling.
                val scrollBy = candidate.a.d.getOrNull(SemanticsActions.ScrollByOffset)
                    ?: throw IllegalStateException("Required value was null.")
                candidate.a.d[SemanticsProperties.t]
                val result = scrollBy(Offset(0f, delta))
                result.y
            }
        }
    }
}
