/* Stand-in for Kotlin's Function1 under the minified name y7.l_2, called as a (invoke hands on to it). */
package y7

fun interface l_2 : (Any?) -> Any? {
    fun a(value: Any?): Any?

    override fun invoke(value: Any?) = a(value)
}
