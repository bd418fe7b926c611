/* Stand-ins for Kotlin's throws filed by R8 under g4.d1_2: NoSuchElementException (h, j), a failed requirement (p) and a failed check (q). */
package g4;

public final class d1_2 {
    private d1_2() {
    }

    public static void h(String message) {
        throw new java.util.NoSuchElementException(message);
    }

    public static void p(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void q(String message) {
        throw new IllegalStateException(message);
    }

    public static void j() {
        throw new java.util.NoSuchElementException("List is empty.");
    }
}
