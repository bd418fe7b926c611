/* Stand-in for Glance's EmittableSpacer constructor reference (v_2.i), which its Spacer (CompatUtils.Spacer) makes its node with: here an empty node of the Compose stand-in. */
package app.compat

import androidx.compose.ui.node.LayoutNode

object v_2 {
    @JvmField
    val i: Any = Spacer

    private object Spacer : e8.e_2, () -> Any? {
        override fun invoke() = LayoutNode()
    }
}
