/* Stand-in for kotlinx.coroutines' ScopeCoroutine (scoping.ScopedTask): a job a scope builder runs in. */
package scoping

class ScopedTask : coroutines.Task()
