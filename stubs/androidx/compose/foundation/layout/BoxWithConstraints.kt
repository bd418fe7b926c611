/* Stand-in for Compose foundation's BoxWithConstraints: nothing is measured, so its content is given the screen's size. */
package androidx.compose.foundation.layout

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.emitNode
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp

interface BoxWithConstraintsScope : BoxScope {
    val constraints: Constraints
    val maxWidth: Dp
    val maxHeight: Dp

    /** A Dp's value: here a Dp is its Float. */
    val Dp.value: Float get() = this
}

@Composable
fun BoxWithConstraints(modifier: Modifier = Modifier, content: @Composable BoxWithConstraintsScope.() -> Unit) {
    val metrics = LocalView.current.resources.displayMetrics
    val scope = object : BoxWithConstraintsScope {
        override val constraints = Constraints(metrics.widthPixels, metrics.heightPixels)
        override val maxWidth = metrics.widthPixels / metrics.density
        override val maxHeight = metrics.heightPixels / metrics.density
    }
    emitNode(modifier, content) { scope.content() }
}
