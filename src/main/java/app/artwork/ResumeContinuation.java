package app.artwork;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation extends ContinuationImpl {
    public final PlaybackResolver outer;
    public PlaybackResolver owner;
    public String url;
    public Object result;
    public int label;

    public ResumeContinuation(PlaybackResolver resolver, Continuation continuation) {
        super(continuation);
        this.outer = resolver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label, keeping the low bits, before re-entering resolve with this
        // continuation.
        this.label |= Integer.MIN_VALUE;
        return this.outer.resolve(null, this);
    }
}
