/* Stand-in for a Compose gesture body (app.lazy.ChannelConsumer): it takes every event from the channel. */
package app.lazy

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ReceiveChannel

class ChannelConsumer(
    val events: ReceiveChannel<Any?>,
    completion: Continuation<*>?,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        for (event in events) Unit
    }
}
