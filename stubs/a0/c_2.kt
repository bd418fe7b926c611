/* Stand-in for Compose foundation's RoundedCornerShape(dp) (a0.c_2.a) and the shape's type (a0.b_2) under the compiled code's names. */
package a0

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape

interface b_2 : Shape

object c_2 {
    @JvmStatic
    fun a(radius: Int) = RoundedCornerShape(radius.toFloat())

    @JvmStatic
    fun a(radius: Float) = RoundedCornerShape(radius)
}
