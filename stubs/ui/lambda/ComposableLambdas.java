package ui.lambda;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.Composer;

/** Stand-in for Compose runtime's rememberComposableLambda under this name: it is q0.j_2.d. */
public final class ComposableLambdas {
    private ComposableLambdas() {
    }

    public static ComposableLambdaImpl composableLambda(int key, Object block, Composer composer) {
        return q0.j_2.d(key, block, composer);
    }
}
