/* Stand-in for Kotlin's throw of KotlinNothingValueException, filed by R8 under q6.q2_2. */
package q6;

public final class q2_2 {
    private q2_2() {
    }

    public static void c() {
        throw new kotlin.KotlinNothingValueException();
    }
}
