package x;

/** Stand-in for a lazy layout's visible range scope: the range whose ends are int states. */
public final class RangeScope {
    public final Range range;

    public RangeScope(Range range) {
        this.range = range;
    }

    /** The two ends of the range, each an int state. */
    public static final class Range {
        public final Object min;
        public final Object max;

        public Range(Object min, Object max) {
            this.min = min;
            this.max = max;
        }
    }
}
