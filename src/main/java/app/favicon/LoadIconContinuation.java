/*
 * Carries FaviconLoader's loadIcon across a suspension. invokeSuspend stores the finished step's
 * outcome in result, flags label and re-enters loadIcon with this object, which supplies the
 * station and the step to go on from.
 */
package app.favicon;

import stream.cliamp.mobile.data.Station;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadIconContinuation extends ContinuationImpl {
    /**
     * The station being loaded, kept here while loadIcon is suspended.
     */
    public Station station;
    public Object result;
    public final /* synthetic */ FaviconLoader owner;
    public int label;

    public LoadIconContinuation(FaviconLoader owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Re-enters loadIcon with this object. The sign bit on label marks a resumption, not a
        // fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadIcon(null, this);
    }
}
