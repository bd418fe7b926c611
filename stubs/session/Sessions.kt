/*
 * Stand-ins for media3-session's names as MultiTypeHolder's session callback uses them: a
 * controller, the session (its application handler, released flag), its stub, the task sending
 * the results to the controller; and Room's migration failure (Failures.failWith).
 */
package session

import android.os.Handler

class ControllerInfo(@JvmField val packageName: String) {
    @JvmField
    val results = ArrayList<Any?>()
}

class SessionImpl(@JvmField val applicationHandler: Handler) {
    @JvmField
    var released = false
}

class SessionStub(@JvmField val sessionImpl: SessionImpl)

/** Hands [results] with the sequence number to the controller. */
class SessionTask(@JvmField val sequenceNumber: Int, @JvmField val kind: Int, @JvmField val source: Any?, @JvmField val results: List<*>, @JvmField val controller: ControllerInfo) :
    Runnable {
    override fun run() {
        controller.results += sequenceNumber to results
    }
}

object Failures {
    @JvmStatic
    fun failWith(message: String?, prefix: String): Nothing = throw IllegalStateException(prefix + message)
}
