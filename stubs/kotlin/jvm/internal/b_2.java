/* Stand-in for an array iterator (b_2) over an element group's elements. */
package kotlin.jvm.internal;

import java.util.Iterator;

public final class b_2 implements Iterator<Object> {
    private final Iterator<Object> elements;

    public b_2(values.ElementGroup group) {
        this.elements = ArrayIteratorKt.iterator(group.elements);
    }

    @Override
    public boolean hasNext() {
        return elements.hasNext();
    }

    @Override
    public Object next() {
        return elements.next();
    }
}
