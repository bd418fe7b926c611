/*
 * Carries searchByName across a suspension. Once the awaited step completes, invokeSuspend stores
 * its outcome in result, marks label and calls searchByName with this object, so the search goes
 * on from the recorded step.
 */
package app.favicon;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SearchByNameContinuation extends ContinuationImpl {
    /**
     * Kept by searchByName before it suspends and restored when it resumes.
     */
    public CatalogSource source;
    public Object result;
    public final /* synthetic */ CatalogSource owner;
    public int label;

    public SearchByNameContinuation(CatalogSource owner, Continuation continuation) {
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
