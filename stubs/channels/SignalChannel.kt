/* Stand-in for the conflated channel Compose's GlobalSnapshotManager signals on (channels.SignalChannel.send: trySend). */
package channels

import kotlinx.coroutines.channels.Channel

class SignalChannel {
    @JvmField
    val channel = Channel<Unit>(Channel.CONFLATED)

    fun send(value: Unit) {
        channel.trySend(value)
    }
}
