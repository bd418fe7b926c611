/* Compose ui's ComposeUiNode constructor and setters under the name node.NodeOps: t1.f_2's. */
package node

object NodeOps {
    @JvmField val factory = t1.f_2.b
    @JvmField val setMeasurePolicy = t1.f_2.e
    @JvmField val setLocalMap = t1.f_2.d
    @JvmField val setKeyHash = t1.f_2.f
    @JvmField val setModifier = t1.f_2.c
}
