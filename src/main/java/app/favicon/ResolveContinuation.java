package app.favicon;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * The state object for StationClient.resolve, with a StationClient step slot. invokeSuspend keeps
 * the resumed result, flags label's sign bit and re-enters resolve with itself, which continues
 * from the saved label.
 */
public final class ResolveContinuation extends ContinuationImpl {
    public StationClient step;
    public Object result;
    public final /* synthetic */ StationClient owner;
    public int label;

    public ResolveContinuation(StationClient owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.resolve(this);
    }
}
