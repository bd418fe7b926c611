/*
 * Stand-ins for media3's util names as MultiTypeHolder uses them: a byte buffer read by position
 * (ParsableByteArray), the 90 kHz timestamp adjuster, Util's helpers, and an event for listeners
 * (ListenerEvent).
 */
package util

import android.os.Handler
import android.os.Looper

fun interface ListenerEvent {
    fun invoke(listener: Any?)
}

class ParsableByteArray {
    @JvmField var data = ByteArray(0)
    @JvmField var position = 0
    @JvmField var limit = 0

    fun reset(limit: Int) {
        if (data.size < limit) data = ByteArray(limit)
        this.limit = limit
        position = 0
    }

    fun wrap(limit: Int, data: ByteArray) {
        this.data = data
        this.limit = limit
        position = 0
    }

    fun bytesLeft() = limit - position

    /**
     * No range check here, whereas media3 rejects a position below 0 or past limit.
     */
    fun setPosition(position: Int) {
        this.position = position
    }
}

/** Adds [offset] (in 90 kHz ticks) to each timestamp. */
class TimestampAdjuster(@JvmField val offset: Long) {
    /**
     * Only adds the offset, whereas media3's adjuster also handles 33-bit wraparound and returns
     * microseconds.
     */
    fun adjustTsTimestamp(pts: Long) = pts + offset
}

object Util {
    @JvmField
    val EMPTY_BYTE_ARRAY = ByteArray(0)

    @JvmStatic
    fun usToMs(us: Long) = if (us == Long.MIN_VALUE + 1) us else us / 1000

    /** Runs [task] now when on [handler]'s thread, else posts it. */
    @JvmStatic
    fun postOrRun(handler: Handler, task: Runnable): Boolean {
        if (handler.looper != Looper.myLooper()) return handler.post(task)
        task.run()
        return true
    }
}
