package app.graphics;

/**
 * Stand-in for Compose ui-graphics' Color helpers under the name the compiled code gives them
 * (equality, text and the hash multiplier of a colour kept as a long).
 */
public final class ColorValues {
    public static final int hashSeed = 31;

    private ColorValues() {
    }

    public static boolean same(long a, long b) {
        return a == b;
    }

    public static String describe(long color) {
        return String.format("Color(#%08X)", color);
    }
}
