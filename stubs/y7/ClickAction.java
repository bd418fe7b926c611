/* Stand-in for Kotlin's Function0 under the name y7.ClickAction (raw, as the compiled code uses it). */
package y7;

public interface ClickAction extends kotlin.jvm.functions.Function0 {
}
