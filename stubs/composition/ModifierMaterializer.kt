/* Stand-in for Compose ui's materializeModifier under the name composition.ModifierMaterializer: h4.c_2.D. */
package composition

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object ModifierMaterializer {
    @JvmStatic
    fun materialize(composer: Composer, modifier: Modifier) = h4.c_2.D(composer, modifier)
}
