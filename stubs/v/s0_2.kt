/* Stand-in for Compose foundation's Spacer in the compiled calling form, under the minified name v.s0_2.b. */
package v

import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object s0_2 {
    @JvmStatic
    fun b(composer: Composer, modifier: Modifier) = Spacer(modifier)
}
