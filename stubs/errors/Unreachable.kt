/* Stand-in for Kotlin's throw where a Nothing value was reached, under the name errors.Unreachable. */
package errors

object Unreachable {
    @JvmStatic
    fun fail(): Nothing = throw IllegalStateException("This code is unreachable")
}
