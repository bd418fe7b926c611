/* Stand-in for Compose runtime's State under the name ui.u2 (raw, as the compiled code uses it); i0.d1_2 implements it. */
package ui;

public interface u2 extends androidx.compose.runtime.State {
}
