/* Stand-in for kotlinx.coroutines' CoroutineScope under the name j8.ScopeHolder; a composition's scope (rememberCoroutineScope) is one. */
package j8;

public interface ScopeHolder extends kotlinx.coroutines.CoroutineScope {
}
