/*
 * Lets a suspended call on CliampGlanceWidget resume: it carries the resumption value and a state
 * label between suspensions. On resumption it stores the value, marks the label and passes itself
 * back into the owner's G together with a null first argument.
 */
package player.ui;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds the state of provideGlance across a suspension.
 */
public final class ProvideGlanceContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final CliampGlanceWidget owner;

    public ProvideGlanceContinuation(CliampGlanceWidget owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumed call of the suspend function
        this.label |= Integer.MIN_VALUE;
        // null is passed as the first argument. Whatever provideGlance returns is discarded.
        this.owner.G(null, this);
        // This always reports suspension, even if provideGlance completed.
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
