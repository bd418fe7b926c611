package loading;

/**
 * Stand-in for an R8-merged lambda class that builds one of several lazy values by a number; the
 * bodies are not in this tree, so it only keeps which one it stands for.
 */
public final class LazyTable {
    public final int kind;

    public LazyTable(int kind) {
        this.kind = kind;
    }
}
