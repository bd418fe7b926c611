/*
 * Stand-in for androidx.collection's MutableScatterSet under the name collections.HashedSet (and the
 * set s0.r_2 keeps): the served set, with its slot arrays as fields, as the compiled code walks them
 * (elements or b, metadata or a).
 */
package collections;

import androidx.collection.MutableScatterSet;

public final class HashedSet {
    private final MutableScatterSet<Object> set = new MutableScatterSet<>();
    public Object[] elements;
    public Object[] b;
    public long[] metadata;
    public long[] a;

    public HashedSet() {
        sync();
    }

    public boolean add(Object element) {
        boolean added = set.add(element);
        sync();
        return added;
    }

    public void put(Object element) {
        add(element);
    }

    /** Clears the set. */
    public void b() {
        set.clear();
        sync();
    }

    private void sync() {
        elements = b = set.elements;
        metadata = a = set.metadata;
    }
}
