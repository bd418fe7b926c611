/* Stand-in for Compose ui-graphics' BitmapPainter under the minified name g1.a_2: the image and its size; g is its filter quality. */
package g1

class a_2(val image: b1.g_2, val size: Long) {
    @JvmField
    var g = 0
}
