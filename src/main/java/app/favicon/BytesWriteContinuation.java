package app.favicon;

import java.io.UnsupportedEncodingException;
import app.coroutines.SuspendContinuation;

public final class BytesWriteContinuation extends SuspendContinuation {
    public CatalogSource source;
    public Object result;
    public final /* synthetic */ CatalogSource owner;
    public int label;

    public BytesWriteContinuation(CatalogSource owner, SuspendContinuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit on label marks a resumption, so searchByTag resumes from the state stored
        // in this object.
        this.label |= Integer.MIN_VALUE;
        return this.owner.searchByTag(null, 0, 0, this);
    }
}
