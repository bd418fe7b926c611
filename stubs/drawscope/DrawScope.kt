/*
 * Stand-ins for Compose ui's CanvasDrawScope as the border drawing (SwitchLambda kind 11) names it:
 * the scope (DrawScopeImpl) with its parameters and context (canvas, size, transform), the draw
 * styles, and DrawScope's drawRect / drawPath, which paint on the Android canvas held.
 */
package drawscope

import android.graphics.Paint
import app.semantics.ContextHolder
import graphics.Brush
import graphics.CanvasImpl
import graphics.Colors
import graphics.PathImpl
import nodes.TransformTarget

open class DrawStyleBase

object FillStyle {
    @JvmField
    val instance = DrawStyleBase()
}

class StrokeStyle(@JvmField val width: Float, @JvmField val miter: Float, @JvmField val cap: Int, @JvmField val join: Int, @JvmField val flags: Int) :
    DrawStyleBase()

class DrawParams {
    @JvmField var density: Any? = null
    @JvmField var layoutDirection: Any? = null
    @JvmField var canvas: CanvasImpl? = null
    @JvmField var size = 0L
}

/** The context is also the transform (j) and what a layer's context holder hands on. */
class DrawContext(private val params: DrawParams) : TransformTarget, ContextHolder {
    @JvmField
    var j: Any? = this

    @JvmField
    var k: Any? = null

    override val context: Any?
        get() = this

    fun x() = params.canvas!!

    fun z() = params.size

    fun P(size: Long) {
        params.size = size
    }

    override fun translate(x: Float, y: Float) = x().nativeCanvas!!.translate(x, y)

    override fun scale(x: Float, y: Float, pivot: Long) =
        x().nativeCanvas!!.scale(x, y, Float.fromBits((pivot shr 32).toInt()), Float.fromBits(pivot.toInt()))
}

class DrawScopeImpl : drawing.DrawingScope {
    @JvmField
    val params = DrawParams()

    @JvmField
    val context = DrawContext(params)

    override fun context() = context

    fun size() = params.size

    fun center() = geometry.Packing.packFloats(Float.fromBits((size() shr 32).toInt()) / 2, Float.fromBits(size().toInt()) / 2)
}

object DrawScope {
    @JvmStatic
    fun drawRect(scope: DrawScopeImpl, color: Long, topLeft: Long, size: Long, flags: Int) {
        val left = Float.fromBits((topLeft shr 32).toInt())
        val top = Float.fromBits(topLeft.toInt())
        // A plain Paint draws without anti-aliasing, unlike the paints Compose makes.
        val paint = Paint().apply { this.color = Colors.argb(color) }
        scope.params.canvas!!.nativeCanvas!!.drawRect(left, top, left + Float.fromBits((size shr 32).toInt()), top + Float.fromBits(size.toInt()), paint)
    }

    /**
     * Alpha and the stroke's miter, cap and join are ignored, and only the brush's color is used,
     * whereas DrawScope.drawPath applies all of them and the brush itself.
     */
    @JvmStatic
    fun drawPath(scope: DrawScopeImpl, path: PathImpl, brush: Brush?, alpha: Float, style: DrawStyleBase?, flags: Int) {
        val paint = Paint().apply {
            color = Colors.argb(brush?.color ?: 0L)
            if (style is StrokeStyle) {
                this.style = Paint.Style.STROKE
                strokeWidth = style.width
            }
        }
        scope.params.canvas!!.nativeCanvas!!.drawPath(path.nativePath, paint)
    }
}
