package t;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.SharedFlowImpl;

public final class i_2 {
    // Buffers up to 16 events without replay, dropping the oldest when full.
    public final SharedFlowImpl a = new SharedFlowImpl(0, 16, BufferOverflow.DROP_OLDEST);

    /**
     * With DROP_OLDEST, emit does not wait for slow collectors.
     */
    public final Object a(h_2 event, Continuation continuation) {
        Object result = this.a.emit(event, continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    /**
     * tryEmit always succeeds here; with no subscribers, the event is simply dropped.
     */
    public final void b(h_2 event) {
        this.a.tryEmit(event);
    }
}
