/*
 * Stand-ins for Compose ui's semantics pieces under the minified names CompatUtils reads:
 * a node with its bounds (q_2: a the node, whose d is its configuration, whose i holds the
 * properties by key), the text-substitution action key (j_2.k), an accessibility action (a_2: b its
 * function) and the density a fling spline is made for (i_2).
 */
package a2

class q_2(@JvmField val a: Node?)

class Node(@JvmField val d: Configuration)

class Configuration(@JvmField val i: Properties)

class Properties(private val values: Map<Any, Any?>) {
    fun g(key: Any): Any? = values[key]
}

object j_2 {
    @JvmField
    val k: Any = "SetTextSubstitution"
}

class a_2(@JvmField val b: Any?)

class i_2(val density: o2.c_2)
