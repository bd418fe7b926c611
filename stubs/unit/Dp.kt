/* Stand-in for Compose ui-unit's Dp.equals (unit.Dp.areEqual). */
package unit

object Dp {
    @JvmStatic
    fun areEqual(a: Float, b: Float) = a.compareTo(b) == 0
}
