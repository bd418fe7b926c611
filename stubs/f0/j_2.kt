/* Stand-in for Compose material3's Icon in the compiled calling form (f0.j_2.b): the stand-in Icon. */
package f0

import androidx.compose.material3.Icon
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector

object j_2 {
    @JvmStatic
    fun b(imageVector: ImageVector, description: String?, modifier: Modifier, tint: Long, composer: Any?, changed: Int, default: Int) =
        Icon(imageVector, description, modifier, tint)
}
