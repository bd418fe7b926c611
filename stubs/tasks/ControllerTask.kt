/* Stand-in for media3-session's task run for a controller (tasks.ControllerTask): runs it when the session is live. */
package tasks

import session.ControllerInfo
import session.SessionImpl

class ControllerTask(@JvmField val session: SessionImpl, @JvmField val controller: ControllerInfo, @JvmField val task: Runnable) : Runnable {
    override fun run() {
        if (!session.released) task.run()
    }
}
