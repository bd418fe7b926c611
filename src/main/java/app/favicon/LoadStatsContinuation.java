/*
 * Carries CatalogSource's load across a suspension. invokeSuspend stores the outcome in result,
 * flags label and calls load again with this object. A finished value comes back wrapped in
 * Success, while a suspension marker goes out unchanged so the caller keeps waiting.
 */
package app.favicon;

import base.Success;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadStatsContinuation extends ContinuationImpl {
    /**
     * The outcome of the awaited step, read back by load.
     */
    public Object result;
    public final /* synthetic */ CatalogSource owner;
    public int label;

    public LoadStatsContinuation(CatalogSource owner, Continuation continuation) {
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
