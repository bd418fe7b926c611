/* Stand-in for Compose material3's Icon in its compiled calling form under the name f0.j_2.b. */
package f0

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

object j_2 {
    /**
     * Ignores the default mask, where compiled Icon replaces each argument whose bit is set with
     * its default.
     */
    @JvmStatic
    fun b(icon: ImageVector, description: String?, modifier: Modifier, tint: Color, composer: Composer, changed: Int, default: Int) =
        Icon(icon, description, modifier, tint)
}
