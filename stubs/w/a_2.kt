/* Stand-in for Compose's throwIllegalArgumentException under the minified name w.a_2.a. */
package w

object a_2 {
    @JvmStatic
    fun a(message: String): Nothing = throw IllegalArgumentException(message)
}
