/* Stand-in for Kotlin's Function2 under the name functions.ComposeLambda2 (raw, as the compiled code uses it). */
package functions;

public interface ComposeLambda2 extends kotlin.jvm.functions.Function2 {
}
