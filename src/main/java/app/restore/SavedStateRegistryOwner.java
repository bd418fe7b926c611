package app.restore;

import androidx.lifecycle.s_2;

import app.registry.StateRegistry;

/**
 * A lifecycle owner that also exposes the StateRegistry that case 0 of LifecycleRestoreObserver
 * consumes restored state from.
 */
public interface SavedStateRegistryOwner extends s_2 {
    StateRegistry getSavedStateRegistry();
}
