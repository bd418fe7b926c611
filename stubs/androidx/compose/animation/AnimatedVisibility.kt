/* Stand-in for Compose animation's AnimatedVisibility: the content shows while visible; nothing is animated. */
package androidx.compose.animation

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

interface AnimatedVisibilityScope

@Composable
fun ColumnScope.AnimatedVisibility(visible: Boolean, content: @Composable AnimatedVisibilityScope.() -> Unit) {
    if (visible) object : AnimatedVisibilityScope {}.content()
}
