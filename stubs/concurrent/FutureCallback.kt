/* Stand-in for Guava's FutureCallback (concurrent.FutureCallback). */
package concurrent

interface FutureCallback {
    fun onSuccess(result: Any?)

    fun onFailure(error: Throwable)
}
