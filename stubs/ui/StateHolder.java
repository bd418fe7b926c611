/* Stand-in for Compose runtime's MutableState under the name ui.StateHolder (raw, as the compiled code uses it; also a ui.ObservableState); i0.d1_2 implements it. */
package ui;

public interface StateHolder extends androidx.compose.runtime.MutableState, ObservableState {
}
