/* Stand-ins for Compose ui-graphics under minified names: ImageBitmap (b1.g_2, a its Bitmap), Color.copy(alpha) (b1.r_2.a), and a spec DispatchingTask kind 5 reads (b1.d0_2; b1.o_2 carries its value g). */
package b1

import android.graphics.Bitmap
import androidx.compose.ui.graphics.copy

class g_2(@JvmField val a: Bitmap)

object r_2 {
    @JvmStatic
    fun a(color: Long, alpha: Float) = color.copy(alpha)
}

interface d0_2

class o_2(@JvmField val g: Any?) : d0_2
