/*
 * Stand-ins for library pieces a merged coroutine body (app.service.ResumableLambda) names: Glance's
 * list session and its starter, a frame callback, and a task run with a Context.
 */
package app.compat

import android.content.Context

class ListSession(val key: Any?)

interface ListSessionStarter {
    val sessionKey: Any?

    suspend fun startSession(session: ListSession)
}

/** Called with each frame's time; it keeps the latest. */
class FrameCallback(val kind: Int) : (Long) -> Unit {
    var frameTimeNanos = 0L

    override fun invoke(frameTimeNanos: Long) {
        this.frameTimeNanos = frameTimeNanos
    }
}

class ErrorReporter(val context: Context) {
    suspend fun execute() = Unit
}
