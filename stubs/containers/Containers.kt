/* Stand-in for a one-modifier composable the compiled code names containers.Containers.show: a node with that modifier. */
package containers

import androidx.compose.foundation.layout.Box
import androidx.compose.ui.Modifier

object Containers {
    @JvmStatic
    fun show(modifier: Modifier, composer: Any, changed: Int) = Box(modifier)
}
