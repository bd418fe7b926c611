/* Stand-in for a task waiting on a continuation (async.PendingTask.waiter), as ActionLambda kind 6 cancels it. */
package async

import kotlinx.coroutines.CancellableContinuation

class PendingTask {
    @JvmField
    var waiter: CancellableContinuation<*>? = null
}
