/* Stand-in for a pending library task (app.work.PendingWork) that a merged coroutine body performs. */
package app.work

fun interface PendingWork {
    suspend fun perform()
}
