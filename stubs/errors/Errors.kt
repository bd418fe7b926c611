/* Stand-ins for Kotlin's when-exhaustion throw (errors.WhenErrors) under the name the compiled code gives it. */
package errors

object WhenErrors {
    @JvmStatic
    fun noBranchMatched(): Nothing = throw NoWhenBranchMatchedException()
}
