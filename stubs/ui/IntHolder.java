package ui;

/** Stand-in for Compose's int state (a value read with get) under the name the compiled code gives it. */
public interface IntHolder {
    int get();
}
