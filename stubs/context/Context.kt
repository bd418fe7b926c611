/* Stand-ins for Kotlin's CoroutineContext pieces under the names context.* the compiled code gives them: an element with its key, and a context looked up by key. */
package context

interface ContextKey

interface ContextElement {
    val key: ContextKey
}

class ElementContext(private val elements: List<ContextElement>) {
    fun get(key: ContextKey) = elements.firstOrNull { it.key == key }
}
