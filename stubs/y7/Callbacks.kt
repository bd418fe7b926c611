/*
 * Stand-ins for Kotlin's function types under the names the compiled code gives them (y7.*): each
 * is the function type, so the app's Java lambdas pass where Kotlin takes a function, and a Kotlin
 * lambda becomes one by SAM conversion. Where R8 renamed invoke (d), invoke hands on.
 */
package y7

fun interface a_2 : () -> Any?

fun interface ClickAction : () -> Any?

fun interface StationCallback : (Any?) -> Any?

fun interface p_2 : (Any?, Any?) -> Any?

fun interface ComposeLambda2 : p_2

fun interface q_2 : (Any?, Any?, Any?) -> Any?

fun interface r_2 : (Any?, Any?, Any?, Any?) -> Any? {
    fun d(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any?

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?) = d(p1, p2, p3, p4)
}
