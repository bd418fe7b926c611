/*
 * A LifecycleOwner that also hands out the StateRegistry read by LifecycleRestoreObserver kind 0.
 */
package app.restore;

import androidx.lifecycle.LifecycleOwner;

import app.registry.StateRegistry;

public interface SavedStateRegistryOwner extends LifecycleOwner {
    StateRegistry getSavedStateRegistry();
}
