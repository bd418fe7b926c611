/* Stand-in for Compose runtime's State under the name ui.ObservableState (raw, as the compiled code uses it); i0.d1_2 implements it. */
package ui;

public interface ObservableState extends androidx.compose.runtime.State, u2 {
}
