/*
 * The composer is ignored, unlike Compose, which keeps the lambda in its slot table.
 */
package q0;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.Composer;

/** Stand-in for Compose runtime's rememberComposableLambda (q0.j_2.d): nothing is skipped, so a new lambda each pass does. */
public final class j_2 {
    private j_2() {
    }

    public static ComposableLambdaImpl d(int key, Object block, Composer composer) {
        return new ComposableLambdaImpl(key, true, block);
    }
}
