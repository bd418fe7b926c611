/*
 * Reacts to a lifecycle event in one of four ways chosen by kind, all inside the single method c.
 * Kind 0 reads back the class-name list that RestarterRegistry saves under
 * "androidx.savedstate.Restarter". It loads and constructs each named AutoRecreated class, then
 * hands every view model of the HostActivity owner to l0_2.a and schedules recreation on its
 * StateRegistry. Kind 2 merges a provider's held bundle with the restored one, once per provider.
 * The default kind makes sure a MainActivity has a ViewModelStore, and kinds 0 and 2 accept only
 * ON_CREATE.
 */
package app.restore;

import android.os.Bundle;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.l0_2;
import androidx.lifecycle.m_2;
import androidx.lifecycle.SavedStateHandlesProvider;
import androidx.lifecycle.SavedStateHandlesVM;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;

import stream.cliamp.mobile.MainActivity;

import app.activity.HostActivity;
import app.activity.RetainedInstances;
import app.checks.Checks;
import app.compat.StreamUtils;
import kotlin.Pair;
import app.errors.ErrorReporter;
import app.registry.StateRegistry;

/**
 * One observer type whose behaviour depends on kind, and target's type depends on kind too: a
 * SavedStateRegistryOwner for 0, an GeneratedAdapter array for 1, an SavedStateHandlesProvider for 2, and a MainActivity for any
 * other value.
 */
public final class LifecycleRestoreObserver implements LifecycleEventObserver {
    // Selects which lifecycle reaction this observer performs on target
    public final int kind;
    /**
     * Cast in c to the type its kind expects; a target that does not match kind fails with
     * ClassCastException on the first event, not here.
     */
    public final Object target;

    public LifecycleRestoreObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // androidx.lifecycle.LifecycleEventObserver
    public final void c(LifecycleOwner owner, m_2 event) {
        switch (this.kind) {
            case 0:
                SavedStateRegistryOwner savedStateRegistryOwner = (SavedStateRegistryOwner) this.target;
                // Kind 0 refuses every event but ON_CREATE with an AssertionError instead of
                // ignoring it.
                if (event != m_2.ON_CREATE) {
                    throw new AssertionError("Next event must be ON_CREATE");
                }
                // Runs after the event check and before the restored state is read, so it happens
                // even when nothing was saved.
                owner.f().f(this);
                // Uses the key RestarterRegistry registers itself under, so the bundle is the one
                // its saveState built; null means nothing was saved and the case returns quietly.
                Bundle restoredState = savedStateRegistryOwner.getSavedStateRegistry().consumeRestoredState("androidx.savedstate.Restarter");
                if (restoredState != null) {
                    ArrayList<String> stringArrayList = restoredState.getStringArrayList("classes_to_restore");
                    if (stringArrayList != null) {
                        for (String str : stringArrayList) {
                            Class<? extends AutoRecreated> cls;
                            try {
                                // initialize false loads the class without running its static
                                // initializers; asSubclass throws ClassCastException for a name
                                // that is not an AutoRecreated.
                                cls = Class.forName(str, false, LifecycleRestoreObserver.class.getClassLoader()).asSubclass(AutoRecreated.class);
                            } catch (ClassNotFoundException e) {
                                // return leaves c, so names after a class that is not found are
                                // never processed.
                                Checks.failWithCause("Class " + str + " wasn't found", e);
                                return;
                            }
                            Constructor declaredConstructor;
                            try {
                                // An empty parameter list accepts only a no-argument constructor.
                                declaredConstructor = cls.getDeclaredConstructor(new Class[0]);
                            } catch (NoSuchMethodException e) {
                                throw new IllegalStateException("Class " + cls.getSimpleName() + " must have default constructor in order to be automatically recreated", e);
                            }
                            declaredConstructor.setAccessible(true);
                            try {
                                Object newInstance = declaredConstructor.newInstance(new Object[0]);
                                AutoRecreated recreated = (AutoRecreated) newInstance;
                            } catch (Exception e) {
                                Checks.failWithCause("Failed to instantiate " + str, e);
                                return;
                            }
                            if (!(savedStateRegistryOwner instanceof HostActivity)) {
                                Checks.failWithValue(savedStateRegistryOwner, "Internal error: OnRecreation should be registered only on components that implement ViewModelStoreOwner. Received owner: ");
                                return;
                            }
                            // The view model pass below sits inside the name loop, so with two
                            // saved names every view model goes to l0_2.a twice and
                            // scheduleRecreation runs once per name when the store is not empty.
                            HostActivity activity = (HostActivity) savedStateRegistryOwner;
                            LinkedHashMap viewModels = activity.getViewModelStore().a;
                            StateRegistry registry = (StateRegistry) activity.savedStateController.registry;
                            // Walks a HashSet copy of the keys, not the live key view, so visits
                            // follow hash order rather than the store's insertion order; keys
                            // whose value is null are skipped.
                            for (String key : new HashSet<String>(viewModels.keySet())) {
                                ViewModel viewModel = (ViewModel) viewModels.get(key);
                                if (viewModel != null) {
                                    l0_2.a(viewModel, registry, activity.lifecycle);
                                }
                            }
                            // Checks a fresh copy of the keys after the loop; an empty store, with
                            // zero view models, schedules nothing.
                            if (!new HashSet<String>(viewModels.keySet()).isEmpty()) {
                                registry.scheduleRecreation();
                            }
                        }
                        return;
                    }
                    // Reached only when a Restarter bundle exists but lacks the string list.
                    ErrorReporter.report("SavedState with restored state for the component \"androidx.savedstate.Restarter\" must contain list of strings by the key \"classes_to_restore\"");
                }
                return;
            case 1:
                GeneratedAdapter[] adapters = (GeneratedAdapter[]) this.target;
                new HashMap();
                if (adapters.length > 0) {
                    GeneratedAdapter adapter = adapters[0];
                    throw null;
                }
                if (adapters.length > 0) {
                    GeneratedAdapter adapter2 = adapters[0];
                    throw null;
                }
                return;
            case 2:
                // Any other event goes to failWithValue and returns without touching the provider.
                if (event == m_2.ON_CREATE) {
                    owner.f().f(this);
                    SavedStateHandlesProvider provider = (SavedStateHandlesProvider) this.target;
                    // The merge runs only while provider.b is false; the block sets it true, so a
                    // second ON_CREATE for the same provider leaves provider.c as it was.
                    if (!provider.b) {
                        Bundle restoredHandles = provider.a.consumeRestoredState("androidx.lifecycle.internal.SavedStateHandlesProvider");
                        Bundle merged = StreamUtils.bundleOf(Arrays.copyOf(new Pair[0], 0));
                        Bundle bundle = provider.c;
                        // Held entries go in first and restored ones after, and putAll overwrites
                        // equal keys: held "x" to 1 and restored "x" to 2 end as "x" to 2.
                        if (bundle != null) {
                            merged.putAll(bundle);
                        }
                        if (restoredHandles != null) {
                            merged.putAll(restoredHandles);
                        }
                        // provider.c becomes an empty bundle, not null, when neither source had
                        // data.
                        provider.c = merged;
                        provider.b = true;
                        SavedStateHandlesVM handlesModel = (SavedStateHandlesVM) provider.d.getValue();
                    }
                    return;
                }
                Checks.failWithValue(event, "Next event must be ON_CREATE, it was ");
                return;
            default:
                MainActivity mainActivity = (MainActivity) this.target;
                // Reuses the store retained through getLastNonConfigurationInstance when there is
                // one. Otherwise a new ViewModelStore(0) is created, so viewModelStore is never left null.
                if (mainActivity.viewModelStore == null) {
                    // getLastNonConfigurationInstance returns null when the activity has no
                    // retained object, such as on a first launch.
                    RetainedInstances retainedInstances = (RetainedInstances) mainActivity.getLastNonConfigurationInstance();
                    if (retainedInstances != null) {
                        mainActivity.viewModelStore = retainedInstances.viewModelStore;
                    }
                    if (mainActivity.viewModelStore == null) {
                        mainActivity.viewModelStore = new ViewModelStore(0);
                    }
                }
                mainActivity.lifecycle.f(this);
                return;
        }
    }
}
