/* Stand-in for Kotlin's when-branch failure (errors.Failures.noBranch). */
package errors

object Failures {
    @JvmStatic
    fun noBranch(): Nothing = throw NoWhenBranchMatchedException()
}
