/* Stand-in for Kotlin's Function0 under the name the compiled code gives it (raw, as the compiled code uses it). */
package y7;

public interface a_2 extends kotlin.jvm.functions.Function0 {
}
