package app.favicon;

import stream.cliamp.mobile.data.Station;
import app.coroutines.SuspendContinuation;

public final class StationSaveContinuation extends SuspendContinuation {
    public Station station;
    public Object result;
    public final /* synthetic */ FaviconLoader owner;
    public int label;

    public StationSaveContinuation(FaviconLoader owner, SuspendContinuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Re-enters resolveIconUrl with this object. The sign bit on label signals a resumption
        // rather than a new call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.resolveIconUrl((Station)null, this);
    }
}
