/* Stand-in for Kotlin's Unit under the compiled code's name l7.x_2: its one value, a. */
package l7

object x_2 {
    @JvmField
    val a = Unit
}
