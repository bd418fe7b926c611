package app.favicon;

import app.coroutines.SuspendContinuation;

public final class DataLoadContinuation extends SuspendContinuation {
    public Object result;
    public final /* synthetic */ StationRepository owner;
    public int label;

    public DataLoadContinuation(StationRepository owner, SuspendContinuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Resumes getStoredStation. The sign bit on label marks this object as resumed.
        this.label |= Integer.MIN_VALUE;
        return this.owner.getStoredStation(this);
    }
}
