package app.favicon;

import base.Success;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.coroutines.SuspendContinuation;

public final class DeferredWrapContinuation extends SuspendContinuation {
    public Object result;
    public final /* synthetic */ CatalogSource owner;
    public int label;

    public DeferredWrapContinuation(CatalogSource owner, SuspendContinuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        Object obj = this.owner.load(this);
        // A suspension marker is passed through untouched. Any other value from load is wrapped in
        // Success.
        return obj == CoroutineSingletons.COROUTINE_SUSPENDED ? obj : new Success(obj);
    }
}
