/* Stand-in for Compose ui's DpSize: width and height in dp packed in a Long, as the compiled code passes them. */
package androidx.compose.ui.unit

data class DpSize(val a: Long) {
    val width: Float
        get() = Float.fromBits((a ushr 32).toInt())

    val height: Float
        get() = Float.fromBits(a.toInt())
}
