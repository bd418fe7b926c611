package app.strings;

/** Stand-in for a string-building helper R8 outlined from the compiled code: four appends in a row. */
public final class TextJoin {
    private TextJoin() {
    }

    public static void appendAll(StringBuilder sb, String a, String b, String c, String d) {
        sb.append(a).append(b).append(c).append(d);
    }
}
