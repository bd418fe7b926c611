/* Stand-in for the name the compiled code gives Kotlin's Continuation: it is that interface. */
package coroutines;

public interface Continuation<T> extends kotlin.coroutines.Continuation<T> {
}
