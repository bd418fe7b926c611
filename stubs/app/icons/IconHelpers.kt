/* Stand-in for Glance's Box (iconBox) and Image (painterIcon) under the names the compiled widget code gives them; an image shows as its drawable's name. */
package app.icons

import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.emitNode
import androidx.glance.LocalContext
import app.compat.container
import app.glance.ImageElement
import app.glance.ImageResource
import app.glance.PainterSpec

object IconHelpers {
    @JvmStatic
    fun iconBox(modifier: Modifier, alignment: Any?, content: ComposableLambdaImpl, composer: androidx.compose.runtime.Composer, changed: Int, default: Int) =
        container(modifier, content)

    /**
     * The scale is ignored here, unlike Glance's Image, which applies it.
     */
    @JvmStatic
    fun painterIcon(provider: ImageResource, modifier: Modifier, scale: Int, filter: PainterSpec?, composer: androidx.compose.runtime.Composer, changed: Int) {
        val name = currentComposer.consume(LocalContext).resources.getResourceEntryName(provider.resId)
        emitNode(modifier.then(ImageElement(name, filter)), null)
    }
}
