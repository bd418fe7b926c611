/* Stand-in for the state-check failure the restore code names (app.errors.ErrorReporter.report). */
package app.errors

object ErrorReporter {
    @JvmStatic
    fun report(message: String): Nothing = throw IllegalStateException(message)
}
