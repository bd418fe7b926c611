/*
 * Carries searchByTag across a suspension. invokeSuspend keeps the awaited step's outcome in
 * result, sets the resume flag on label and calls searchByTag with this object, which resumes from
 * the step recorded here.
 */
package app.favicon;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SearchByTagContinuation extends ContinuationImpl {
    /**
     * Saved by searchByTag before suspending and read back on re-entry.
     */
    public CatalogSource source;
    public Object result;
    public final /* synthetic */ CatalogSource owner;
    public int label;

    public SearchByTagContinuation(CatalogSource owner, Continuation continuation) {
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
