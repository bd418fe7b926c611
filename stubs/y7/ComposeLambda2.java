/* Stand-in for Kotlin's Function2 under the name y7.ComposeLambda2 (raw, as the compiled code uses it). */
package y7;

public interface ComposeLambda2 extends kotlin.jvm.functions.Function2 {
}
