/* Stand-in for a composable held with its restart (widgets.ComposableContent): render runs it on the composer. */
package widgets

interface ComposableContent {
    fun render(composer: ui.ComposeContext, changed: Int)
}
