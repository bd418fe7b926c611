/* Stand-in for Compose runtime's MutableState under the name ui.MutableValueHolder (raw, as the compiled code uses it); i0.d1_2 implements it. */
package ui;

public interface MutableValueHolder extends androidx.compose.runtime.MutableState, ValueHolder {
}
