/* Stand-in for Compose ui's ComposeUiNode setters (t1.f_2 in the compiled code). Nothing is measured, so only the modifier is kept on the node. */
package t1

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.LayoutNode

object f_2 {
    /** The node constructor. */
    @JvmField
    val b: () -> LayoutNode = LayoutNode.Constructor

    @JvmField
    val c: Any.(Any?) -> Unit = { (this as LayoutNode).modifier = it as Modifier }

    /** The resolved locals, the measure policy and the key hash: not kept. */
    @JvmField
    val d: Any.(Any?) -> Unit = {}

    @JvmField
    val e: Any.(Any?) -> Unit = {}

    @JvmField
    val f: Any.(Any?) -> Unit = {}
}
