/* Stand-ins for kotlinx.coroutines' job (CancellableJob is Job; CancellableTask wraps one, with onCompletion) as the compiled code names them. */
package coroutines

import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job

class CancellableTask(private val job: Job) {
    fun cancel(cause: CancellationException?) = job.cancel(cause)

    fun onCompletion(handler: (Throwable?) -> Unit) = job.invokeOnCompletion(handler)
}

typealias CancellableJob = Job
