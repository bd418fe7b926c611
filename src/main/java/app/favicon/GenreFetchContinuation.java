/*
 * Holds the resumption state for PrefsCollector.emit. invokeSuspend records the result it is
 * handed, sets the top bit of label, then calls emit(null, this), so the call resumes at the saved
 * label rather than from the start.
 */
package app.favicon;

import kotlin.coroutines.Continuation;
import app.settings.flow.PrefsCollector;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class GenreFetchContinuation extends ContinuationImpl {
    public Object result;
    public final /* synthetic */ PrefsCollector owner;
    public int label;

    public GenreFetchContinuation(PrefsCollector owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
