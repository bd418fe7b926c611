/* Stand-in for Kotlin's Function1 under the minified name y7.l_2, called as a. */
package y7

fun interface l_2 {
    fun a(value: Any?): Any?
}
