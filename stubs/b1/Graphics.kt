/* Stand-ins for Compose ui-graphics under the compiled code's names: ImageBitmap (b1.g_2, over an Android bitmap a), Color's copy (b1.r_2.a) and a spec (b1.d0_2, b1.o_2) DispatchingTask kind 5 reads. */
package b1

import android.graphics.Bitmap
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.copy

class g_2(@JvmField val a: Bitmap)

object r_2 {
    @JvmStatic
    fun a(color: Color, alpha: Float) = color.copy(alpha)
}

/** A measure spec the compiled code names b1.d0_2; b1.o_2 is the kind that carries its value g. */
interface d0_2

class o_2(@JvmField val g: Any?) : d0_2
