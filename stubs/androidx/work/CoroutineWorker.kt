/* Stand-in for WorkManager's CoroutineWorker: a work body and the future its result is handed to. */
package androidx.work

import java.util.concurrent.CompletableFuture

/**
 * Unlike WorkManager's, this takes no constructor arguments.
 */
abstract class CoroutineWorker {
    internal val future = SettableFuture()

    abstract suspend fun doWork(): Any?

    class SettableFuture : CompletableFuture<Any?>() {
        fun set(value: Any?) = complete(value)

        fun setException(error: Throwable) = completeExceptionally(error)
    }
}
