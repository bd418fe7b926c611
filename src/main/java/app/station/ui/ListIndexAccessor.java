/*
 * Calls list.get on the given index and then returns null, the same way in every kind branch. An
 * index outside 0..size-1 still throws IndexOutOfBoundsException, and an argument that is not a
 * Number throws ClassCastException.
 */
package app.station.ui;

import kotlin.jvm.functions.Function1;
import java.util.List;

// Reads the list element at the given index; the element itself is discarded
public final class ListIndexAccessor implements Function1 {
    /**
     * Every value, including those above 6, takes the same get-then-null path, so kind has no
     * effect on the result.
     */
    public final int kind;
    public final List list;

    public ListIndexAccessor(int kind, List list) { this.kind = kind; this.list = list; }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                // Number.intValue narrows the argument before the lookup, so a Double of 2.9 reads
                // index 2.
                int i = ((Number) obj).intValue();
                list.get(i);
                return null;
            }
            case 1: {
                int intVal = ((Number) obj).intValue();
                list.get(intVal);
                return null;
            }
            case 2: {
                int i = ((Number) obj).intValue();
                list.get(i);
                return null;
            }
            case 3: {
                int intVal = ((Number) obj).intValue();
                list.get(intVal);
                return null;
            }
            case 4: {
                int i = ((Number) obj).intValue();
                list.get(i);
                return null;
            }
            case 5: {
                int i = ((Number) obj).intValue();
                list.get(i);
                return null;
            }
            case 6: {
                int i = ((Number) obj).intValue();
                list.get(i);
                return null;
            }
            default:
                int i = ((Number) obj).intValue();
                list.get(i);
                return null;
        }
    }
}
