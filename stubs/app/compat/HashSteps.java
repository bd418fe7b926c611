/*
 * Stand-in for the data-class hash steps that R8 outlined from the app's compiled code: each
 * returns (acc + the value's hash) * multiplier.
 */
package app.compat;

public final class HashSteps {
    private HashSteps() {
    }

    public static int intStep(int value, int acc, int multiplier) {
        return (acc + Integer.hashCode(value)) * multiplier;
    }

    public static int floatStep(float value, int acc, int multiplier) {
        return (acc + Float.hashCode(value)) * multiplier;
    }

    public static int booleanStep(int acc, int multiplier, boolean value) {
        return (acc + Boolean.hashCode(value)) * multiplier;
    }

    public static int longStep(long value, int acc, int multiplier) {
        return (acc + Long.hashCode(value)) * multiplier;
    }
}
