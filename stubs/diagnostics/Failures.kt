/* Stand-in for Compose's throw helper (diagnostics.Failures.illegalState). */
package diagnostics

object Failures {
    @JvmStatic
    fun illegalState(message: String): Nothing = throw IllegalStateException(message)
}
