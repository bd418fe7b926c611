/*
 * Stand-in for androidx.activity's ActivityResultRegistry: request code to key (a), key to request
 * code (b), key to lifecycle container (c), launched keys (d); b() launches a request. A result
 * reaches the callback registered for its key while started, else waits for it.
 */
package androidx.activity.result

abstract class ActivityResultRegistry {
    @JvmField val a = LinkedHashMap<Int, String>()
    @JvmField val b = LinkedHashMap<String, Int>()
    @JvmField val c = LinkedHashMap<String, g.d_2>()
    @JvmField val d = ArrayList<String>()
    internal val callbacks = HashMap<String, (Any?) -> Unit>()
    internal val pending = HashMap<String, Any?>()

    abstract fun b(requestCode: Int, contract: a7.f_2, input: Any?)

    fun dispatchResult(requestCode: Int, result: Any?): Boolean {
        val key = a[requestCode] ?: return false
        d.remove(key)
        // The callback runs even for a key never launched; androidx's dispatchResult calls it only
        // for launched keys.
        callbacks[key]?.invoke(result) ?: pending.put(key, result)
        return true
    }

    internal fun unregister(key: String) {
        if (key !in d) b.remove(key)?.let { a.remove(it) }
        pending.remove(key)
        c.remove(key)?.let { container -> container.b.forEach { container.a.f(it) } }
    }
}
