/* Stand-in for Kotlin's Unit under the name base.UnitResult (its INSTANCE). */
package base;

public final class UnitResult {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private UnitResult() {
    }
}
