/* Stand-in for Kotlin's Unit under the minified name l7.x_2 (its instance a). */
package l7

object x_2 {
    @JvmField
    val a = Unit
}
