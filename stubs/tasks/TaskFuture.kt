/* Stand-in name for a Future (tasks.TaskFuture), as ActionLambda kind 8 cancels it. */
package tasks

typealias TaskFuture = java.util.concurrent.Future<*>
