/* Stand-in for Glance's Spacer (v3.w_2.b), composed on the Compose stand-in: an empty node. */
package v3

import androidx.compose.foundation.layout.Spacer
import androidx.compose.ui.Modifier

object w_2 {
    @JvmStatic
    fun b(modifier: Modifier, composer: Any, changed: Int) = Spacer(modifier)
}
