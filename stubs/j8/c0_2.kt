/* Stand-in for kotlinx.coroutines' scope and launch helpers under the compiled code's name j8.c0_2: each hands on to the library. */
package j8

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object c0_2 {
    /** CoroutineScope(context). */
    @JvmStatic
    fun a(context: CoroutineContext) = o8.c_2(context)

    /** Job(). */
    @JvmStatic
    fun b(): CompletableJob = Job()

    /** withContext(context) { block }. */
    @JvmStatic
    suspend fun y(context: CoroutineContext, block: suspend CoroutineScope.() -> Any?) = withContext(context, block)

    /** SupervisorJob(). */
    @JvmStatic
    fun c(): CompletableJob = SupervisorJob()

    /** launch(context) { block }; [flags] marks the defaulted arguments. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun q(scope: CoroutineScope, context: CoroutineContext?, block: Any, flags: Int): Job =
        scope.launch(context ?: EmptyCoroutineContext, block = block as suspend CoroutineScope.() -> Unit)
}
