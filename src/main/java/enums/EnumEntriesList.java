/*
 * Read-only list view over an enum's entries array, with size taken from the array length.
 * contains, indexOf and lastIndexOf use the entry's ordinal as a direct index instead of scanning,
 * and count a match only if that slot holds the same instance. indexOf and lastIndexOf give the
 * same result, as they run the same check on a single slot.
 */
package enums;

import java.io.Serializable;
import java.util.RandomAccess;

import kotlin.collections.AbstractList;
import kotlin.collections.ArraysKt;
import kotlin.enums.EnumEntries;

public final class EnumEntriesList extends AbstractList implements EnumEntries, RandomAccess, Serializable {
    /**
     * Expected in ordinal order, since lookups index it by ordinal.
     */
    public final Enum[] entries;

    public EnumEntriesList(Enum[] entries) {
        super();
        entries.getClass();
        this.entries = entries;
    }

    @Override
    public final int getSize() {
        return this.entries.length;
    }

    @Override // java.util.Collection, java.util.List
    public final boolean contains(Object obj) {
        if (!(obj instanceof Enum)) {
            return false;
        }
        Enum entry = (Enum) obj;
        // A constant of another enum whose ordinal is 2 finds entries[2], a different instance, so
        // the result is false; an ordinal past the end gets null from getOrNull, also false.
        return ArraysKt.getOrNull(this.entries, entry.ordinal()) == entry;
    }

    @Override // java.util.List
    public final Object get(int i) {
        if (i >= 0 && i < this.entries.length) {
            return this.entries[i];
        }
        // An index outside 0..size-1 throws with the index and size.
        throw new IndexOutOfBoundsException("index: " + i + ", size: " + this.entries.length);
    }

    @Override // java.util.List
    public final int indexOf(Object obj) {
        // Anything that is not an enum constant, including null, gives -1.
        if (!(obj instanceof Enum)) {
            return -1;
        }
        Enum entry = (Enum) obj;
        int ordinal = entry.ordinal();
        if (ArraysKt.getOrNull(this.entries, ordinal) == entry) {
            return ordinal;
        }
        return -1;
    }

    @Override // java.util.List
    public final int lastIndexOf(Object obj) {
        if (!(obj instanceof Enum)) {
            return -1;
        }
        Enum entry = (Enum) obj;
        int ordinal = entry.ordinal();
        if (ArraysKt.getOrNull(this.entries, ordinal) == entry) {
            return ordinal;
        }
        return -1;
    }
}
