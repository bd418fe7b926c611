/*
 * Stand-ins for Compose ui-graphics as the border drawing (SwitchLambda kind 11) and the layer
 * blocks (ActionLambda kinds 1 and 16) name it: colours as packed longs (Colors), a solid brush, a
 * shape's outlines, a path over android.graphics.Path, an image over a Bitmap, a canvas over
 * android.graphics.Canvas, and a layer's settings. They draw on the Android canvas they hold.
 */
package graphics

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import geometry.RoundRect

object Colors {
    /** Transparent. */
    @JvmField
    val clearColor = 0L

    /** An sRGB colour keeps its ARGB in the high 32 bits. */
    @JvmStatic
    fun withAlpha(color: Long, alpha: Float): Long {
        val argb = (color ushr 32).toInt()
        // The alpha is truncated, not rounded as Compose does: alpha 0.5 gives 127 here and 128 in
        // Compose.
        return ((((alpha * 255).toInt() shl 24) or (argb and 0xffffff)).toLong() and 0xffffffffL) shl 32
    }

    @JvmStatic
    fun argb(color: Long) = (color ushr 32).toInt()
}

class Brush(@JvmField val color: Long)

class TintFilter(@JvmField val color: Long, @JvmField val blendMode: Int)

class ImageConfig(@JvmField val value: Int)

class BitmapImage(@JvmField val bitmap: Bitmap, private val config: Int) {
    fun config() = config
}

fun interface Shape {
    fun createOutline(size: Long, layoutDirection: Any?, density: Any?): Outline
}

open class Outline {
    companion object {
        @JvmStatic
        fun createImage(width: Int, height: Int, config: Int) =
            BitmapImage(Bitmap.createBitmap(width, height, if (config == 1) Bitmap.Config.ALPHA_8 else Bitmap.Config.ARGB_8888), config)
    }
}

class GenericOutline(@JvmField val path: PathImpl) : Outline()

class RoundedOutline(@JvmField val roundRect: RoundRect) : Outline()

class RectangleOutline(@JvmField val rect: RectF) : Outline()

class PathImpl {
    @JvmField
    val nativePath = Path()

    @JvmField
    var rectF: RectF? = null

    fun getBounds() = RectF().also { nativePath.computeBounds(it, true) }

    /** Op 0 is difference. */
    fun op(first: PathImpl, second: PathImpl, op: Int) =
        nativePath.op(first.nativePath, second.nativePath, Path.Op.values()[op])

    companion object {
        @JvmStatic
        fun addRoundRect(path: PathImpl, rect: RoundRect) {
            val radii = longArrayOf(rect.topLeftRadius, rect.topRightRadius, rect.bottomRightRadius, rect.bottomLeftRadius)
                .flatMap { listOf(Float.fromBits((it shr 32).toInt()), Float.fromBits(it.toInt())) }.toFloatArray()
            path.nativePath.addRoundRect(RectF(rect.left, rect.top, rect.right, rect.bottom), radii, Path.Direction.CCW)
        }
    }
}

object GraphicsHelpers {
    @JvmStatic
    fun newPath() = PathImpl()

    @JvmStatic
    fun invalidArgument(message: String): Nothing = throw IllegalArgumentException(message)
}

class CanvasImpl {
    @JvmField
    var nativeCanvas: Canvas? = null

    fun save() = nativeCanvas!!.save()

    fun restore() = nativeCanvas!!.restore()

    fun clip(path: PathImpl) = nativeCanvas!!.clipPath(path.nativePath)
}

/** A layer's settings; LayerScope also marks which of them changed. */
open class LayerSettings {
    @JvmField var scaleX = 1f
    @JvmField var scaleY = 1f
    @JvmField var alpha = 1f
    @JvmField var cameraDistance = 8f
    /**
     * 0L packs (0, 0), the top-left corner, and the shadow colours below start transparent, while
     * Compose starts a layer at TransformOrigin.Center with black shadows.
     */
    @JvmField var transformOrigin = 0L
    @JvmField var shape: Any? = null
    @JvmField var clip = false
    @JvmField var ambientShadowColor = 0L
    @JvmField var spotShadowColor = 0L
    @JvmField var compositingStrategy = 0
}

class LayerScope : LayerSettings() {
    @JvmField
    var mutatedFields = 0
}
