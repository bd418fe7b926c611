/* Stand-in for Compose ui's DpSize (o2.h_2 in the compiled code): width and height in dp packed in a Long, as the compiled code passes them. */
package o2

data class h_2(val a: Long) {
    val width: Float
        get() = Float.fromBits((a ushr 32).toInt())

    val height: Float
        get() = Float.fromBits(a.toInt())
}
