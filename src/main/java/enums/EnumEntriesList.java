package enums;

import java.io.Serializable;
import java.util.RandomAccess;

import kotlin.collections.AbstractList;
import kotlin.collections.ArraysKt;
import kotlin.enums.EnumEntries;

/**
 * Read-only list over an enum constant array. Lookups check only the slot at a constant's ordinal,
 * so they assume entries[i] has ordinal i; a constant found elsewhere counts as absent.
 */
public final class EnumEntriesList extends AbstractList implements EnumEntries, RandomAccess, Serializable {
    public final Enum[] entries;

    public EnumEntriesList(Enum[] enumArr) {
        super();
        // getClass() throws NullPointerException on a null array, so a null is rejected here.
        enumArr.getClass();
        this.entries = enumArr;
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
        // Membership is one identity check at the ordinal, with no scan over the array.
        return ((Enum) ArraysKt.getOrNull(this.entries, entry.ordinal())) == entry;
    }

    @Override // java.util.List
    public final Object get(int i) {
        Enum[] enumArr = this.entries;
        int length = enumArr.length;
        if (i >= 0 && i < length) {
            return enumArr[i];
        }
        // An index outside 0..size-1 throws with the index and size.
        throw new IndexOutOfBoundsException(androidx.glance.appwidget.protobuf.a_2.f(i, length, "index: ", ", size: "));
    }

    @Override // java.util.List
    public final int indexOf(Object obj) {
        if (!(obj instanceof Enum)) {
            return -1;
        }
        Enum entry = (Enum) obj;
        int ordinal = entry.ordinal();
        if (((Enum) ArraysKt.getOrNull(this.entries, ordinal)) == entry) {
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
        // Only the ordinal slot is checked, so this always matches indexOf.
        if (((Enum) ArraysKt.getOrNull(this.entries, ordinal)) == entry) {
            return ordinal;
        }
        return -1;
    }
}
