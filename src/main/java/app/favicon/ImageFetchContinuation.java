/*
 * Carries PrefsCollector.emit across a suspension. When resumed it keeps the passed result, marks
 * label with its sign bit and re-enters emit with a null value and itself, so the saved label
 * decides where execution continues.
 */
package app.favicon;

import kotlin.coroutines.Continuation;
import app.settings.flow.PrefsCollector;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ImageFetchContinuation extends ContinuationImpl {
    public Object result;
    public final /* synthetic */ PrefsCollector owner;
    public int label;

    public ImageFetchContinuation(PrefsCollector owner, Continuation continuation) {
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
