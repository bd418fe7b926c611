/* Stand-in for Compose ui-graphics' BitmapPainter: the image and its size; g is its filter quality. */
package androidx.compose.ui.graphics.painter

class BitmapPainter(val image: b1.g_2, val size: Long) {
    @JvmField
    var g = 0
}
