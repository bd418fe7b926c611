/*
 * Stand-in for the name the compiled code gives Kotlin's ContinuationImpl, the saved state of one
 * suspended call: it is that class.
 */
package app.coroutines;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class SuspendContinuation extends ContinuationImpl {
    public SuspendContinuation(Continuation completion) {
        super(completion);
    }
}
