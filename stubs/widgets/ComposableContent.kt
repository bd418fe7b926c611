/* Stand-in for a composable held with its restart (widgets.ComposableContent): render runs it on the composer. */
package widgets

import androidx.compose.runtime.Composer

interface ComposableContent {
    fun render(composer: Composer, changed: Int)
}
