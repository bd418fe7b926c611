/* Stand-in for Compose material3's Icon under the name icons.IconViews.icon: f0.j_2.b. */
package icons

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector

object IconViews {
    @JvmStatic
    fun icon(icon: ImageVector, description: String?, modifier: Modifier, tint: Long, composer: Composer, changed: Int, default: Int) =
        f0.j_2.b(icon, description, modifier, tint, composer, changed, default)
}
