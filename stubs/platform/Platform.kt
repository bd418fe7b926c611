/*
 * Stand-ins for Compose ui's Android platform pieces as ActionLambda names them: the view owner,
 * a view drawing a layer (LayerView.drawBlock), the snapshot-change flag (ChangeNotifier.pending),
 * and a node's spoken description (NodeDescriptions).
 */
package platform

import android.content.res.Resources
import app.semantics.SemanticsItem
import graphics.CanvasImpl
import java.util.concurrent.atomic.AtomicBoolean
import layer.Layer

class ViewOwner(@JvmField val view: android.view.View)

class LayerView {
    @JvmField
    var drawBlock: ((CanvasImpl, Layer) -> Unit)? = null
}

object ChangeNotifier {
    @JvmField
    val pending = AtomicBoolean(false)
}

object NodeDescriptions {
    @JvmField
    val STATE_DESCRIPTION = "StateDescription"

    /**
     * Only an explicit StateDescription is read and resources go unused; Compose also derives one
     * from toggle, selection and progress state.
     */
    @JvmStatic
    fun describe(item: SemanticsItem, resources: Resources) = item.config.props[STATE_DESCRIPTION] as String?
}
