/* Stand-in for Compose runtime's State under the name ui.u2 (raw, as the compiled code uses it); SnapshotMutableStateImpl implements it. */
package ui;

import androidx.compose.runtime.SnapshotMutableStateImpl;

public interface u2 extends androidx.compose.runtime.State {
}
