/* Stand-in for Compose's throw helper (checks.Checks.illegalArgument). */
package checks;

public final class Checks {
    private Checks() {
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
