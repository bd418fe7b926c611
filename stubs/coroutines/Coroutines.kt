/* Stand-ins for kotlinx.coroutines' launch (coroutines.Launcher) and a job (CancellableJob is Job; CancellableTask wraps one, with onCompletion) as the compiled code names them. */
package coroutines

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

object Launcher {
    @JvmStatic
    fun launch(scope: CoroutineScope, context: Any?, block: Any, flags: Int) = j8.c0_2.q(scope, null, block, flags)
}

class CancellableTask(private val job: Job) {
    fun cancel(cause: CancellationException?) = job.cancel(cause)

    fun onCompletion(handler: (Throwable?) -> Unit) = job.invokeOnCompletion(handler)
}

typealias CancellableJob = Job
