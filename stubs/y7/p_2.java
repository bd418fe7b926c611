/* Stand-in for Kotlin's Function2 under the minified name y7.p_2 (raw, as the compiled code uses it). */
package y7;

public interface p_2 extends kotlin.jvm.functions.Function2 {
}
