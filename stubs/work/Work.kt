/*
 * Stand-ins for work names the merged lambdas use: a call that completes with a value
 * (PendingCall.finish, with its CallOptions), and a job's future (JobFuture: a settable future).
 */
package work

import java.util.concurrent.CompletableFuture

class CallOptions

class PendingCall : CompletableFuture<Any?>() {
    fun finish(value: Any?) = complete(value)
}

class SettableFuture : CompletableFuture<Any?>() {
    fun setException(error: Throwable) = completeExceptionally(error)
}

class JobFuture {
    @JvmField
    val future = SettableFuture()
}
