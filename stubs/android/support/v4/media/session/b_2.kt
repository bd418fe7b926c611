/* Stand-in for a class of androidx, Kotlin and Compose helpers the compiled code names android.support.v4.media.session.b_2; N(window) is WindowCompat.setDecorFitsSystemWindows(window, false), d is Compose's Image of a painter (nothing drawn: a node), Z IntSize.toSize, l Guava's checkPositionIndex. */
package android.support.v4.media.session

import androidx.compose.ui.graphics.painter.BitmapPainter
import android.os.Build
import android.view.View
import android.view.Window
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.emitNode

object b_2 {
    @JvmStatic
    @Suppress("DEPRECATION")
    fun N(window: Window) {
        if (Build.VERSION.SDK_INT >= 30) {
            window.setDecorFitsSystemWindows(false)
        } else {
            window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        }
    }

    /**
     * description is dropped; Compose's Image puts it in semantics.
     */
    @JvmStatic
    fun d(painter: BitmapPainter, description: String?, modifier: Modifier, alignment: Alignment, scale: Any, alpha: Float, composer: Any?, changed: Int, default: Int) =
        emitNode(modifier, painter)

    @JvmStatic
    fun Z(size: Long) = geometry.Packing.packFloats((size shr 32).toInt().toFloat(), size.toInt().toFloat())

    @JvmStatic
    fun l(index: Int, size: Int) {
        // A negative index gets this message too; Guava says must not be negative.
        if (index < 0 || index > size) throw IndexOutOfBoundsException("index ($index) must not be greater than size ($size)")
    }
}
