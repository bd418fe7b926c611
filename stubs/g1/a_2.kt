/* Stand-in for Compose ui-graphics' BitmapPainter (g1.a_2 in the compiled code): the image and its size; g is its filter quality. */
package g1

class a_2(@JvmField val image: b1.g_2, @JvmField val size: Long) {
    @JvmField
    var g = 0
}
