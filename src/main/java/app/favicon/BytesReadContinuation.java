package app.favicon;

import java.io.UnsupportedEncodingException;
import app.coroutines.SuspendContinuation;

public final class BytesReadContinuation extends SuspendContinuation {
    public CatalogSource source;
    public Object result;
    public final /* synthetic */ CatalogSource owner;
    public int label;

    public BytesReadContinuation(CatalogSource owner, SuspendContinuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit on label marks a resumption. searchByName then continues from this object's
        // saved state, not from its arguments.
        this.label |= Integer.MIN_VALUE;
        return this.owner.searchByName(null, 0, 0, this);
    }
}
