/* The stand-in's way to put a LayoutNode in the tree from plain Kotlin, through the composer protocol. */
package androidx.compose.ui.node

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

/**
 * Adds a node with [modifier] and composes [content] under it, in a group keyed by [site]'s class
 * (a content lambda's class marks its place in the source, so its remembered values stay its own).
 */
@Composable
fun emitNode(modifier: Modifier, site: Any?, content: () -> Unit = {}) {
    val composer = currentComposer
    composer.startReplaceGroup(site?.javaClass?.name.hashCode())
    composer.startNode()
    composer.createNode(LayoutNode.Constructor)
    composer.apply(modifier, LayoutNode.SetModifier)
    content()
    composer.endNode()
    composer.endReplaceGroup()
}
