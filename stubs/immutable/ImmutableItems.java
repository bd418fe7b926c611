/* Stand-in name for Guava's ImmutableList as StationMediaSources uses it: the empty list. */
package immutable;

import java.util.AbstractList;

public final class ImmutableItems extends AbstractList<Object> {
    public static final ImmutableItems EMPTY = new ImmutableItems();

    private ImmutableItems() {
    }

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("index: " + index + ", size: 0");
    }

    @Override
    public int size() {
        return 0;
    }
}
