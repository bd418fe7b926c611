package q0;

/** Stand-in for the composable lambda under the name q0.ComposableLambda; it is q0.d_2. */
public final class ComposableLambda extends d_2 {
    public ComposableLambda(int key, boolean tracked, Object block) {
        super(key, tracked, block);
    }
}
