/* Stand-ins for Compose foundation's LazyListState (pager.PendingScroll) and its measure result (pager.MeasureResult), as SwitchLambda kind 24 scrolls them. */
package pager

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

interface MeasureResult {
    /** This result moved by [delta] pixels, or null when the move needs a new measure. */
    fun copyWithScroll(delta: Int, updateAnimations: Boolean): MeasureResult?
}

fun interface Remeasurement {
    fun forceRemeasure()
}

abstract class PendingScroll(initial: MeasureResult) {
    @JvmField var pendingDelta = 0f
    @JvmField var dragStarted = false
    @JvmField var isLookingAhead = false
    @JvmField var approachResult: MeasureResult? = null
    @JvmField var remeasurement: Remeasurement? = null
    @JvmField val layoutResultState: MutableState<Any?> = mutableStateOf(initial)
    @JvmField val measurementTrigger: MutableState<Any?> = mutableStateOf(Unit)

    abstract fun canScrollForward(): Boolean

    abstract fun canScrollBackward(): Boolean

    /** Takes [result] as the layout, and the scroll it applied off pendingDelta. */
    abstract fun applyResult(result: MeasureResult, lookingAhead: Boolean, scrolled: Boolean)

    abstract fun notifyScrolled(delta: Float, result: MeasureResult)

    fun currentResult() = layoutResultState.value as MeasureResult
}
