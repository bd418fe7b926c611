/* Stand-in for Kotlin's throw of NoSuchElementException, filed by R8 under g4.d1_2. */
package g4;

public final class d1_2 {
    private d1_2() {
    }

    public static void h(String message) {
        throw new java.util.NoSuchElementException(message);
    }

    public static void q(String message) {
        throw new IllegalStateException(message);
    }

    public static void j() {
        throw new java.util.NoSuchElementException("List is empty.");
    }
}
