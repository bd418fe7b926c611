/*
 * Carries fetchTopVoted across a suspension. Once the awaited step ends, invokeSuspend keeps its
 * outcome in result, flags label and hands this object back to fetchTopVoted, which goes on from
 * its recorded step.
 */
package app.favicon;

import kotlinx.serialization.json.Json;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchTopVotedContinuation extends ContinuationImpl {
    /**
     * Working state that fetchTopVoted writes before suspending and reads on re-entry.
     */
    public Json element;
    public Object result;
    public final /* synthetic */ CatalogSource owner;
    public int label;

    public FetchTopVotedContinuation(CatalogSource owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit on label marks a resumption, so fetchTopVoted picks up this object's saved
        // state.
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchTopVoted(0, this);
    }
}
