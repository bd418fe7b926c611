/*
 * Maps a list index to a value worked out from the element at that index, with kind 5 also passing
 * the index along.
 */
package ui;

import kotlin.jvm.functions.Function1;
import java.util.List;

/**
 * The key of a lazy list's item by its index, as items(list, key) builds it: the item's key from
 * the list's element. Kind 5 (itemsIndexed) hands the key the index too.
 */
public final class LazyItemsSpec implements Function1 {
    public final int kind;
    public final Object key;
    public final List list;

    public LazyItemsSpec(int kind, Object key, List list) {
        this.kind = kind;
        this.key = key;
        this.list = list;
    }

    @Override
    public final Object invoke(Object index) {
        // The index arrives boxed as a Number; an index outside the list throws from List.get.
        Object item = this.list.get(((Number) index).intValue());
        if (this.kind == 5) {
            return ((kotlin.jvm.functions.Function2) this.key).invoke(index, item);
        }
        // Every kind other than 5 treats key as a one-argument function of the element, so a key
        // of the wrong function type fails on this cast.
        return ((Function1) this.key).invoke(item);
    }
}
