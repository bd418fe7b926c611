/*
 * Carries interaction events through one shared flow, so a collector sees only events emitted
 * after it subscribed. emit serves coroutine callers and tryEmit plain ones, and both feed the
 * same flow.
 */
package t;

import androidx.compose.foundation.interaction.Interaction;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.SharedFlowImpl;

public final class MutableInteractionSourceImpl {
    // Buffers up to 16 events without replay, dropping the oldest when full.
    public final SharedFlowImpl interactions = new SharedFlowImpl(0, 16, BufferOverflow.DROP_OLDEST);

    /**
     * With DROP_OLDEST, emit does not wait for slow collectors.
     */
    public final Object emit(Interaction event, Continuation continuation) {
        Object result = this.interactions.emit(event, continuation);
        // A suspended emit returns the suspension marker so the calling coroutine resumes later;
        // any other result is reported to the caller as Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    /**
     * tryEmit always succeeds here; with no subscribers, the event is simply dropped.
     */
    public final void tryEmit(Interaction event) {
        this.interactions.tryEmit(event);
    }
}
