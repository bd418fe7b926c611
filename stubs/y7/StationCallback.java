/* Stand-in for Kotlin's Function1 under the name y7.StationCallback (raw, as the compiled code uses it). */
package y7;

public interface StationCallback extends kotlin.jvm.functions.Function1 {
}
