package q3;

/** Stand-in for a holder of a lazy item's key, under the name the compiled code gives it. */
public final class LazyKeyHolder {
    public final String key;

    public LazyKeyHolder(String key) {
        this.key = key;
    }
}
