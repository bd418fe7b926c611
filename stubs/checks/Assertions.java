/* Stand-in name for media3's Assertions: a failed state check throws IllegalStateException; fail (Compose's) throws one with a message. */
package checks;

public final class Assertions {
    private Assertions() {
    }

    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
