/* Stand-in for Compose material3's Icon: a node showing the icon, described by its content description. */
package androidx.compose.material3

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.node.emitNode

@Composable
fun Icon(imageVector: ImageVector, contentDescription: String?, modifier: Modifier = Modifier, tint: Color) {
    emitNode(modifier.then(IconElement(imageVector, contentDescription, tint)), null)
}
