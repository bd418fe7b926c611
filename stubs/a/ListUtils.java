package a;

import java.util.Arrays;
import java.util.List;

/** Stand-in for Kotlin's array-to-list helper under the name the compiled code gives it. */
public final class ListUtils {
    private ListUtils() {
    }

    public static <T> List<T> asList(T[] values) {
        return Arrays.asList(values);
    }
}
