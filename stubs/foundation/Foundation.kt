/*
 * Stand-ins for Compose foundation's border node and its cache and draw blocks (foundation.Border*,
 * RectDraw, RoundRectDraw, CachedImageDraw: each keeps what it draws) and ScrollState
 * (ScrollingLogic: its position and maximum in Compose int states, and the fraction carried).
 */
package foundation

import androidx.compose.runtime.mutableIntStateOf
import drawscope.DrawScopeImpl
import drawscope.DrawStyleBase
import graphics.BitmapImage
import graphics.Brush
import graphics.CanvasImpl
import graphics.PathImpl
import graphics.Shape
import graphics.TintFilter

class BorderNode(@JvmField var width: Float, @JvmField var brush: Brush?, @JvmField var shape: Shape) {
    @JvmField
    var cache: BorderCache? = null
}

class BorderCache {
    @JvmField var path: PathImpl? = null
    @JvmField var image: BitmapImage? = null
    @JvmField var canvas: CanvasImpl? = null
    @JvmField var drawScope: DrawScopeImpl? = null
}

class RectDraw(@JvmField val brush: Brush?, @JvmField val offset: Long, @JvmField val size: Long, @JvmField val style: DrawStyleBase)

class RoundRectDraw(
    @JvmField val fill: Boolean,
    @JvmField val brush: Brush?,
    @JvmField val radius: Long,
    @JvmField val halfStroke: Float,
    @JvmField val strokeWidth: Float,
    @JvmField val topLeft: Long,
    @JvmField val size: Long,
    @JvmField val stroke: DrawStyleBase,
)

class CachedImageDraw(@JvmField val bounds: android.graphics.RectF, @JvmField val image: kotlin.jvm.internal.Ref.ObjectRef<Any?>, @JvmField val size: Long, @JvmField val tint: TintFilter?)

class IntValue(initial: Int) {
    private val state = mutableIntStateOf(initial)

    fun getIntValue() = state.intValue

    fun setIntValue(value: Int) {
        state.intValue = value
    }
}

class ScrollingLogic(initial: Int, max: Int) {
    @JvmField val position = IntValue(initial)
    @JvmField val maxPosition = IntValue(max)
    @JvmField var accumulated = 0f
}
