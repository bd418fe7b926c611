/*
 * Stand-ins for kotlinx.coroutines' channels under the names the compiled code gives them: a
 * channel's sending side (channels.Sink), a buffered channel keeping what it is sent
 * (channels.BufferedSink), and Channel(capacity, onBufferOverflow, onUndeliveredElement) as
 * channels.Channels.create.
 */
package channels

interface Sink {
    fun offer(element: Any): Boolean
}

open class BufferedSink : Sink {
    val events = ArrayList<Any>()

    override fun offer(element: Any) = synchronized(events) { events.add(element) }

    fun trySend(element: Any) = offer(element)
}

object Channels {
    /**
     * All three arguments are ignored, so every send is kept whatever capacity or overflow policy
     * a Channel would apply.
     */
    @JvmStatic
    fun create(capacity: Int, onBufferOverflow: Int, onUndeliveredElement: Any?) = BufferedSink()
}
