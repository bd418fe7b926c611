/* Stand-ins for Compose gesture pieces (app.gesture): a handler's event channel and a controller that settles. */
package app.gesture

import kotlinx.coroutines.channels.Channel

class GestureHandler {
    val events = Channel<Any?>(Channel.UNLIMITED)
}

fun interface GestureController {
    suspend fun settle()
}
