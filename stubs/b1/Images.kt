/* Stand-ins for Compose ui-graphics under minified names: ImageBitmap (b1.g_2, a its Bitmap) and Color.copy(alpha) (b1.r_2.a). */
package b1

import android.graphics.Bitmap
import androidx.compose.ui.graphics.copy

class g_2(@JvmField val a: Bitmap)

object r_2 {
    @JvmStatic
    fun a(color: Long, alpha: Float) = color.copy(alpha)
}
