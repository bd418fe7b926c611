/* Stand-in for Compose foundation's Image: a node showing the painter's image; a described image reads as "[description]". */
package androidx.compose.foundation

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.emitNode
import androidx.compose.ui.semantics.SemanticsElement

class ImageElement(val painter: g1.a_2, val contentDescription: String?) : SemanticsElement {
    override val label: String?
        get() = contentDescription?.let { "[$it]" }
}

@Composable
fun Image(painter: g1.a_2, contentDescription: String?, modifier: Modifier = Modifier) {
    emitNode(modifier.then(ImageElement(painter, contentDescription)), null)
}
