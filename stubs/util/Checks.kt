/* Stand-in for Kotlin's require failure (util.Checks.fail). */
package util

object Checks {
    @JvmStatic
    fun fail(message: String): Nothing = throw IllegalArgumentException(message)
}
