/*
 * Carries FaviconLoader's resolveIconUrl across a suspension. When the awaited step finishes,
 * invokeSuspend keeps its outcome in result, marks label and re-enters resolveIconUrl with this
 * object, which holds the station and the recorded step.
 */
package app.favicon;

import stream.cliamp.mobile.data.Station;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResolveIconUrlContinuation extends ContinuationImpl {
    /**
     * The station whose icon address is being worked out, kept across the suspension.
     */
    public Station station;
    public Object result;
    public final /* synthetic */ FaviconLoader owner;
    public int label;

    public ResolveIconUrlContinuation(FaviconLoader owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Re-enters resolveIconUrl with this object. The sign bit on label signals a resumption
        // rather than a new call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.resolveIconUrl(null, this);
    }
}
