/* Stand-in for Compose runtime's State under the name ui.ObservableState (raw, as the compiled code uses it); SnapshotMutableStateImpl implements it. */
package ui;

import androidx.compose.runtime.SnapshotMutableStateImpl;

public interface ObservableState extends androidx.compose.runtime.State, u2 {
}
