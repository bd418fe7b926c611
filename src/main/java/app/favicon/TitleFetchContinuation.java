/*
 * The continuation object for PrefsCollector.emit. On resumption it stores the result, turns on
 * label's sign bit and invokes emit with a null value and itself, so emit carries on from the
 * saved label.
 */
package app.favicon;

import kotlin.coroutines.Continuation;
import app.settings.flow.PrefsCollector;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TitleFetchContinuation extends ContinuationImpl {
    public Object result;
    public final /* synthetic */ PrefsCollector owner;
    public int label;

    public TitleFetchContinuation(PrefsCollector owner, Continuation continuation) {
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
