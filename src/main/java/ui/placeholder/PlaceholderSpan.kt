/*
 * Reserves an empty placeholder in Android text layout. getSize is called by the layout: it stores
 * the paint's font metrics, marks the span laid out, sets a zero width and height, then copies
 * those metrics into the line's metrics. draw paints nothing, and getHeight logs a state error if
 * it runs before getSize.
 */
package ui.placeholder

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Paint.FontMetricsInt
import android.text.style.ReplacementSpan
import kotlin.math.ceil
import kotlin.math.max
import kotlin.math.min
import logging.Logger

/**
 * 无内容的跨度, 用来占位使用.
 */
class PlaceholderSpan : ReplacementSpan() {

    /**
     * 渲染后的字体宽度, 单位是像素.
     */
    @JvmField
    var width: Int = 0

    /**
     * 渲染后的字体高度, 单位是像素.
     */
    @JvmField
    var height: Int = 0

    /**
     * Set from the paint on each getSize call; reading it before the first call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var fontMetrics: FontMetricsInt

    /**
     * 是否已经布局完成.
     */
    @JvmField
    var laidOut: Boolean = false

    override fun draw(
        canvas: Canvas,
        text: CharSequence?,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
    }

    /**
     * [getSize] 方法计算完成后, 占位符才有意义.
     */
    fun getHeight(): Int {
        if (!laidOut) {
            Logger.stateError("PlaceholderSpan is not laid out yet.")
        }
        return height
    }

    override fun getSize(
        paint: Paint,
        text: CharSequence?,
        start: Int,
        end: Int,
        fm: FontMetricsInt?
    ): Int {
        laidOut = true
        paint.textSize
        fontMetrics = paint.fontMetricsInt
        // Ascent is negative above the baseline, so a descent not greater than ascent is reported
        // as an argument error.
        if (fontMetrics.descent <= fontMetrics.ascent) {
            Logger.argumentError("Invalid fontMetrics: line height can not be negative.")
        }
        width = ceil(0.0f).toInt()

        height = ceil(0.0f).toInt()

        // 强制 layout 对应的高度.
        if (fm != null) {
            fm.ascent = fontMetrics.ascent
            fm.descent = fontMetrics.descent
            fm.leading = fontMetrics.leading

            // Since ascent is negative, this extends it to minus the placeholder height when the
            // line is shorter; with height 0, an ascent of -20 stays -20.
            if (fm.ascent > -getHeight()) {
                fm.ascent = -getHeight()
            }

            // The top and the bottom cannot be more than Ascent and Descent.
            fm.top = min(fontMetrics.top, fm.ascent)
            fm.bottom = max(fontMetrics.bottom, fm.descent)
        }
        if (!laidOut) {
            Logger.stateError("PlaceholderSpan is not laid out yet.")
        }
        return width
    }
}
