/* Stand-in for a continuation as the merged lambdas resume it (coroutines.Resumable): resumed with a result. */
package coroutines

fun interface Resumable {
    fun resumeWith(result: Any?)
}
