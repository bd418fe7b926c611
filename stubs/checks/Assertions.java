/* Stand-in name for media3's Assertions: a failed state check throws IllegalStateException. */
package checks;

public final class Assertions {
    private Assertions() {
    }

    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }
}
