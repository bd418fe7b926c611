/*
 * Holds the suspended state of StationRepository.getStoredStation. Resuming stores the incoming
 * result, raises label's sign bit and re-enters getStoredStation with this object, so it continues
 * from the recorded step instead of restarting.
 */
package app.favicon;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DataLoadContinuation extends ContinuationImpl {
    public Object result;
    public final /* synthetic */ StationRepository owner;
    public int label;

    public DataLoadContinuation(StationRepository owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.getStoredStation(this);
    }
}
