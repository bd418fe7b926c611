/* Stand-in for Kotlin's Function3 under the minified name y7.q_2 (raw, as the compiled code uses it). */
package y7;

public interface q_2 extends kotlin.jvm.functions.Function3 {
}
