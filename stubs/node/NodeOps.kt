/* Stand-in for Compose ui's ComposeUiNode constructor and setters under the name node.NodeOps: the same as t1.f_2. */
package node

object NodeOps {
    @JvmField
    val CONSTRUCTOR = t1.f_2.b

    @JvmField
    val SET_MEASURE_POLICY = t1.f_2.e

    @JvmField
    val SET_LOCALS = t1.f_2.d

    @JvmField
    val SET_KEY_HASH = t1.f_2.f

    @JvmField
    val SET_MODIFIER = t1.f_2.c

    // The same under the names ScreenLambda gives them.
    @JvmField val factory = CONSTRUCTOR
    @JvmField val setMeasurePolicy = SET_MEASURE_POLICY
    @JvmField val setLocalMap = SET_LOCALS
    @JvmField val setKeyHash = SET_KEY_HASH
    @JvmField val setModifier = SET_MODIFIER
}
