/* Stand-in for Compose ui's DrawScope: what drawing blocks call. The stand-in draws nothing, so no block runs. */
package androidx.compose.ui.graphics.drawscope

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Density

interface DrawScope : Density {
    val size: Size

    fun drawCircle(color: Color, radius: Float, center: Offset)

    fun drawLine(color: Color, start: Offset, end: Offset, strokeWidth: Float)
}
