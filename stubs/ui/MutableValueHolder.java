/* Stand-in for Compose runtime's MutableState under the name ui.MutableValueHolder (raw, as the compiled code uses it); SnapshotMutableStateImpl implements it. */
package ui;

import androidx.compose.runtime.SnapshotMutableStateImpl;

public interface MutableValueHolder extends androidx.compose.runtime.MutableState, ValueHolder {
}
