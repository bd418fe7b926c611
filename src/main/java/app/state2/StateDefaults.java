/*
 * Holds one DefaultState shared by all callers, created when the class initializes.
 */
package app.state2;

public abstract class StateDefaults {
    public static final DefaultState defaultState = new DefaultState();
}
