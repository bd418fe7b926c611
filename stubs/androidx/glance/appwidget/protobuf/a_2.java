package androidx.glance.appwidget.protobuf;

/**
 * Stand-in for the helpers that R8 outlined from the app's compiled code (data-class hash steps and
 * string concatenation) and filed under this name; each does the one plain step its callers expect.
 */
public final class a_2 {
    private a_2() {
    }

    /** One data-class hash step: (acc + value's hash) * multiplier. */
    public static int b(int value, int acc, int multiplier) {
        return (acc + Integer.hashCode(value)) * multiplier;
    }

    /** One data-class hash step for a float: (acc + value's hash) * multiplier. */
    public static int a(float value, int acc, int multiplier) {
        return (acc + Float.hashCode(value)) * multiplier;
    }

    /** One data-class hash step for a boolean: (acc + value's hash) * multiplier. */
    public static int d(int acc, int multiplier, boolean value) {
        return (acc + Boolean.hashCode(value)) * multiplier;
    }

    /** One data-class hash step for a long: (acc + value's hash) * multiplier. */
    public static int e(long value, int acc, int multiplier) {
        return (acc + Long.hashCode(value)) * multiplier;
    }

    public static String n(StringBuilder sb, String a, String b) {
        return sb.append(a).append(b).toString();
    }

    public static String j(String a, Object b) {
        return a + b;
    }

    public static String f(int a, int b, String c, String d) {
        return c + a + d + b;
    }

    public static String g(int a, String b) {
        return b + a;
    }

    public static String k(String a, Object b, String c) {
        return a + b + c;
    }

    public static StringBuilder o(String a, int b, String c) {
        return new StringBuilder(a).append(b).append(c);
    }

    /** Sets a node's composite key hash; the renderer keeps no slot for it, as nothing is skipped. */
    public static void u(int hash, androidx.compose.runtime.Composer composer, int value, kotlin.jvm.functions.Function2 setter) {
        composer.apply(value, setter);
    }
}
