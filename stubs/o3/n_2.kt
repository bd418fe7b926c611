/* Stand-in for Glance's setter of a node's modifier (o3.n_2, passed to Updater.set): on the Compose stand-in, the LayoutNode's modifier. */
package o3

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.LayoutNode

class n_2(private val kind: Int, private val unused: Byte) : (Any, Any?) -> Unit {
    override fun invoke(node: Any, modifier: Any?) {
        (node as LayoutNode).modifier = modifier as Modifier
    }
}
