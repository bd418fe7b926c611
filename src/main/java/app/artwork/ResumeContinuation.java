package app.artwork;

public final class ResumeContinuation extends app.coroutines.SuspendContinuation {
    public final PlaybackResolver outer;
    public PlaybackResolver owner;
    public String label;
    public Object result;
    public int state;

    public ResumeContinuation(PlaybackResolver resolver, app.coroutines.SuspendContinuation continuation) {
        super(continuation);
        this.outer = resolver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of state, keeping the low bits, before re-entering resolve with this
        // continuation.
        this.state |= Integer.MIN_VALUE;
        return this.outer.resolve(null, this);
    }
}
