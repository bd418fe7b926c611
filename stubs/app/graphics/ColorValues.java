package app.graphics;

/**
 * Stand-in for Compose ui-graphics' Color helpers under the name the compiled code gives them
 * (equality and text of a colour kept as a long).
 */
public final class ColorValues {
    private ColorValues() {
    }

    public static boolean same(long a, long b) {
        return a == b;
    }

    public static String describe(long color) {
        // Compose instead prints components and colour space.
        return String.format("Color(#%08X)", color);
    }
}
