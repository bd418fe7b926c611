/* Stand-in for media3's listener-event task (events.EventTask): hands the event to the listener. */
package events

import util.ListenerEvent

class EventTask(@JvmField val kind: Int, @JvmField val event: ListenerEvent, @JvmField val listener: Any?) : Runnable {
    override fun run() = event.invoke(listener)
}
