/* Stand-in for the throw helpers the restore code names (app.checks.Checks): an IllegalArgumentException with a cause or a value. */
package app.checks

object Checks {
    @JvmStatic
    fun failWithCause(message: String, cause: Throwable): Nothing = throw IllegalArgumentException(message, cause)

    @JvmStatic
    fun failWithValue(value: Any?, message: String): Nothing = throw IllegalArgumentException(message + value)
}
