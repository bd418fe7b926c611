package l7;

/** Stand-in for Kotlin's Pair under its minified name: i the first value, j the second. */
public final class i_2 {
    public final Object i;
    public final Object j;

    public i_2(Object first, Object second) {
        this.i = first;
        this.j = second;
    }
}
