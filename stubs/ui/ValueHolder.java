/* Stand-in for Compose runtime's State under the name ui.ValueHolder (raw, as the compiled code uses it); i0.d1_2 implements it. */
package ui;

public interface ValueHolder extends androidx.compose.runtime.State {
}
