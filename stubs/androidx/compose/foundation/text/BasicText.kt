/* Stand-in for Compose foundation's BasicText: a node showing the text in its style and colour. */
package androidx.compose.foundation.text

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.emitNode
import app.text.TextAppearance

@Composable
fun BasicText(text: String, modifier: Modifier, style: TextAppearance, color: Color) {
    emitNode(modifier.then(TextElement(text, style, color)), null)
}
