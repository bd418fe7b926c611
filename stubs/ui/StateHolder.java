/* Stand-in for Compose runtime's MutableState under the name ui.StateHolder (raw, as the compiled code uses it; also a ui.ObservableState); SnapshotMutableStateImpl implements it. */
package ui;

import androidx.compose.runtime.SnapshotMutableStateImpl;

public interface StateHolder extends androidx.compose.runtime.MutableState, ObservableState {
}
