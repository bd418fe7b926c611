/* Stand-in for Compose's throw helpers (u.a_2): a = IllegalArgumentException, b and c = IllegalStateException. */
package u

object a_2 {
    @JvmStatic
    fun a(message: String): Nothing = throw IllegalArgumentException(message)

    @JvmStatic
    fun b(message: String): Nothing = throw IllegalStateException(message)

    @JvmStatic
    fun c(message: String): Nothing = throw IllegalStateException(message)
}
