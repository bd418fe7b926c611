/*
 * Carries StationClient.loadJson across suspension, with a JsonElement slot next to the usual
 * result and label. Each resume stores the result, sets label's sign bit and calls loadJson with
 * this object, so it resumes at the saved step.
 */
package app.favicon;

import kotlinx.serialization.json.JsonElement;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class JsonLoadContinuation extends ContinuationImpl {
    public JsonElement element;
    public Object result;
    public final /* synthetic */ StationClient owner;
    public int label;

    public JsonLoadContinuation(StationClient owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadJson(this);
    }
}
