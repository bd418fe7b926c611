/* Stand-in for Compose's motion duration scale lookup (p.c_2.g): the scale a coroutine context carries, 1 without one. */
package p

import kotlin.coroutines.CoroutineContext

class MotionDurationScale(val scaleFactor: Float) : CoroutineContext.Element {
    override val key get() = Key

    companion object Key : CoroutineContext.Key<MotionDurationScale>
}

object c_2 {
    @JvmStatic
    fun g(context: CoroutineContext) = context[MotionDurationScale]?.scaleFactor ?: 1f
}
