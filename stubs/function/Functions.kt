/* Stand-ins for an index-to-key function (function.IndexFunction) and a rectangle consumer (function.RectConsumer). */
package function

fun interface IndexFunction {
    fun apply(index: Int): Any?
}

fun interface RectConsumer {
    fun accept(left: Int, top: Int, right: Int, bottom: Int)
}
