/* Stand-in for kotlinx.coroutines' Job and context members under the minified names CompatUtils.executeCall uses: b1_2 is Job and w_2.j its key; h a scope's context, u get, w plus, e invokeOnCompletion, c cancel. */
package j8

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

typealias b1_2 = Job

object w_2 {
    @JvmField
    val j = Job
}

fun CoroutineScope.h() = coroutineContext

fun CoroutineContext.u(key: CoroutineContext.Key<*>) = get(key)

fun CoroutineContext.w(other: CoroutineContext) = plus(other)

fun Job.e(handler: (Throwable?) -> Any?) = invokeOnCompletion { handler(it) }

fun Job.c(cause: kotlinx.coroutines.CancellationException?) = cancel(cause)
