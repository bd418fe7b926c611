/*
 * Stand-ins for media3's media-source load events as MultiTypeHolder's event dispatcher sends
 * them: a listener with its handler, the load's info and data, and the started / finished /
 * error events, each handed to a listener that is a function of the event.
 */
package source

import android.os.Handler
import model.Format
import util.ListenerEvent

class MediaPeriodId(@JvmField val periodUid: Any?)

class LoadEventInfo(@JvmField val uri: android.net.Uri?)

class ListenerAndHandler(@JvmField val handler: Handler, @JvmField val listener: Any?)

class MediaLoadData(
    @JvmField val dataType: Int,
    @JvmField val trackType: Int,
    @JvmField val format: Format?,
    @JvmField val selectionReason: Int,
    @JvmField val selectionData: Any?,
    @JvmField val startTimeMs: Long,
    @JvmField val endTimeMs: Long,
)

abstract class LoadEvent(@JvmField val dispatcher: Any?, @JvmField val info: LoadEventInfo, @JvmField val data: MediaLoadData) : ListenerEvent {
    /**
     * Listeners here are plain functions of the event, whereas media3 calls a method such as
     * onLoadStarted on a MediaSourceEventListener.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(listener: Any?) {
        (listener as (Any?) -> Any?).invoke(this)
    }
}

class LoadStartedEvent(dispatcher: Any?, info: LoadEventInfo, data: MediaLoadData, @JvmField val retryCount: Int) : LoadEvent(dispatcher, info, data)

/** Completed is 1, cancelled 0. */
class LoadFinishedEvent(dispatcher: Any?, info: LoadEventInfo, data: MediaLoadData, @JvmField val completed: Int) : LoadEvent(dispatcher, info, data)

class LoadErrorEvent(dispatcher: Any?, info: LoadEventInfo, data: MediaLoadData, @JvmField val error: java.io.IOException, @JvmField val wasCanceled: Boolean) :
    LoadEvent(dispatcher, info, data)
