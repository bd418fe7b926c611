/* Stand-in for Kotlin's array iterator function (ArrayIteratorKt.iterator) under the minified name l_2.d. */
package kotlin.jvm.internal;

import java.util.Iterator;

public final class l_2 {
    private l_2() {
    }

    public static Iterator<Object> d(Object[] array) {
        return ArrayIteratorKt.iterator(array);
    }
}
