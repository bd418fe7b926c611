/* Stand-ins for Compose ui's measure policy (r1.c0_2) and subcompose measure scope (r1.v0_2); the renderer measures nothing and calls neither. */
package r1

interface c0_2 {
    fun f(scope: v0_2, measurables: List<*>, constraints: Long): Any?
}

interface v0_2 {
    val layoutDirection: Any?

    fun F(): Boolean

    fun O(dp: Float): Int

    fun M(slot: Any?, content: Any?): List<*>

    fun X(width: Int, height: Int, lines: Map<*, *>, placement: Any?): Any?
}
