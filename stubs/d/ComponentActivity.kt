/*
 * Stand-in for androidx.activity's ComponentActivity (d.m_2 in the compiled code) and the parts of
 * it the app's activity uses: its lifecycle (i), the request-code counter (p), the activity-result
 * registry (q, d.l_2) asking for permissions, and the back-press dispatcher. Its lifecycle, view
 * models and saved state are app.activity.HostActivity's.
 */
package d

import android.content.pm.PackageManager
import android.os.Bundle
import androidx.lifecycle.m_2 as Event
import dispatch.CallbackDispatcher
import java.util.concurrent.atomic.AtomicInteger

open class m_2 : app.activity.HostActivity() {
    @JvmField
    val i = lifecycle

    @JvmField
    val p = AtomicInteger()

    @JvmField
    val q: l_2 = object : l_2() {
        override fun b(requestCode: Int, contract: a7.f_2, input: Any?) {
            @Suppress("UNCHECKED_CAST")
            val permissions = input as Array<String>
            if (permissions.all { checkSelfPermission(it) == PackageManager.PERMISSION_GRANTED }) {
                dispatchResult(requestCode, contract.parse(permissions, IntArray(permissions.size)))
            } else {
                requestPermissions(permissions, requestCode)
            }
        }
    }

    val onBackPressedDispatcher = CallbackDispatcher { fallbackBack() }

    private fun fallbackBack() = super.onBackPressed()

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() = onBackPressedDispatcher.onBackPressed()

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        q.dispatchResult(requestCode, a7.f_2(25).parse(permissions, grantResults))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        i.g(Event.ON_CREATE)
    }

    override fun onStart() {
        super.onStart()
        i.g(Event.ON_START)
    }

    override fun onResume() {
        super.onResume()
        i.g(Event.ON_RESUME)
    }

    override fun onPause() {
        i.g(Event.ON_PAUSE)
        super.onPause()
    }

    override fun onStop() {
        i.g(Event.ON_STOP)
        super.onStop()
    }

    override fun onDestroy() {
        i.g(Event.ON_DESTROY)
        super.onDestroy()
    }
}

/**
 * Stand-in for androidx.activity's ActivityResultRegistry (d.l_2): request code to key (a), key to
 * request code (b), key to lifecycle container (c), launched keys (d); b() launches a request. A
 * result reaches the callback registered for its key while started, else waits for it.
 */
abstract class l_2 {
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
        callbacks[key]?.invoke(result) ?: pending.put(key, result)
        return true
    }

    internal fun unregister(key: String) {
        if (key !in d) b.remove(key)?.let { a.remove(it) }
        pending.remove(key)
        c.remove(key)?.let { container -> container.b.forEach { container.a.f(it) } }
    }
}
