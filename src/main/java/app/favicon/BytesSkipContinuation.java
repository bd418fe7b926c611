package app.favicon;

import java.io.UnsupportedEncodingException;
import app.coroutines.SuspendContinuation;

public final class BytesSkipContinuation extends SuspendContinuation {
    public CatalogSource source;
    public Object result;
    public final /* synthetic */ CatalogSource owner;
    public int label;

    public BytesSkipContinuation(CatalogSource owner, SuspendContinuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit on label marks a resumption, so searchByCountry continues from the state
        // saved in this object.
        this.label |= Integer.MIN_VALUE;
        return this.owner.searchByCountry(null, 0, 0, this);
    }
}
