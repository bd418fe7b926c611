/* Stand-ins for OkHttp's HTTP/2 connection (e9.t_2), its frame writer (E) and error codes (e9.b_2) as DispatchingTask kind 2 pings and closes it. */
package e9

import java.io.DataOutputStream
import java.io.IOException

enum class b_2 { NO_ERROR, PROTOCOL_ERROR }

class Writer(private val out: DataOutputStream) {
    /** Writes a PING frame: length 8, type 6, the ack flag, stream 0, then the two payload words. */
    fun j(payload1: Int, payload2: Int, ack: Boolean) = synchronized(this) {
        out.writeInt((8 shl 8) or 6)
        out.writeByte(if (ack) 1 else 0)
        out.writeInt(0)
        out.writeInt(payload1)
        out.writeInt(payload2)
        out.flush()
    }

    fun close() = out.close()
}

class t_2(@JvmField val E: Writer) {
    @JvmField var closeCode: b_2? = null

    /** Closes the connection with [connectionCode]. */
    fun b(connectionCode: b_2, streamCode: b_2, cause: IOException?) {
        closeCode = connectionCode
        // Only the code is recorded and the writer closed; OkHttp's close also sends GOAWAY and
        // cancels the open streams.
        E.close()
    }
}
