/* Stand-in for Compose material3's Icon in its compiled calling form, under the name material.IconView.icon. */
package material

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

object IconView {
    /**
     * The default mask is ignored, so no argument takes Icon's default.
     */
    @JvmStatic
    fun icon(imageVector: ImageVector, contentDescription: String?, modifier: Modifier, tint: Color, composer: Composer, changed: Int, default: Int) =
        Icon(imageVector, contentDescription, modifier, tint)
}
