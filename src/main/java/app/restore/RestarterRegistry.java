/*
 * Keeps a set of class names and saves it as "classes_to_restore" under the
 * "androidx.savedstate.Restarter" key, the list that LifecycleRestoreObserver kind 0 reads back.
 */
package app.restore;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;

import kotlin.collections.CollectionsKt;
import app.compat.StreamUtils;
import kotlin.Pair;
import app.registry.StateRegistry;

public final class RestarterRegistry implements SavedStateProvider {
    public final LinkedHashSet restoredClasses;

    public RestarterRegistry(StateRegistry registry) {
        this.restoredClasses = new LinkedHashSet();
        // Registers in the constructor, before any name is added.
        registry.registerProvider("androidx.savedstate.Restarter", this);
    }

    @Override
    public final Bundle saveState() {
        Bundle bundle = StreamUtils.bundleOf(Arrays.copyOf(new Pair[0], 0));
        List classList = CollectionsKt.toList(this.restoredClasses);
        // putStringArrayList needs an ArrayList, so the toList result is reused when it already is
        // one and copied otherwise; an empty set saves an empty list.
        bundle.putStringArrayList("classes_to_restore", classList instanceof ArrayList ? (ArrayList) classList : new ArrayList(classList));
        return bundle;
    }
}
