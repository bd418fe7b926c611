/* Stand-in for Compose animation's Transition.Segment (transition.PhaseSegment): from one phase to another. */
package transition

class PhaseSegment(@JvmField val initial: Any?, @JvmField val target: Any?) {
    fun matches(from: Any?, to: Any?) = initial == from && target == to
}
