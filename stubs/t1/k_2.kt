/*
 * Stand-in for Compose ui's node helpers under the compiled code's name t1.k_2: invalidating a node's
 * draw (k), measurement (l) and semantics (m), which this renderer neither measures nor draws, and
 * currentValueOf (h) a local from a node, where no locals reach (null).
 */
package t1

object k_2 {
    @JvmStatic
    fun k(node: Any) = Unit

    @JvmStatic
    fun l(node: Any) = Unit

    @JvmStatic
    fun m(node: Any) = Unit

    @JvmStatic
    fun h(node: Any, local: Any): Any? = null
}
