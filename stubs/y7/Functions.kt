/* Stand-ins for Kotlin's function types under the minified names the compiled code gives them: y7.a_2 a Function0, y7.l_2 a Function1 called as a. */
package y7

interface a_2 : () -> Any?

fun interface l_2 {
    fun a(value: Any?): Any?
}
