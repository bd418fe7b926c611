/*
 * Stand-in for androidx.activity's ComponentActivity and the parts of it the app's activity uses:
 * its lifecycle (i), the request-code counter (p), the ActivityResultRegistry (q) asking for
 * permissions, and the back-press dispatcher. Its lifecycle, view models and saved state are
 * app.activity.HostActivity's.
 */
package androidx.activity

import android.content.pm.PackageManager
import android.os.Bundle
import androidx.activity.result.ActivityResultRegistry
import androidx.lifecycle.m_2 as Event
import dispatch.CallbackDispatcher
import java.util.concurrent.atomic.AtomicInteger

open class ComponentActivity : app.activity.HostActivity() {
    @JvmField
    val i = lifecycle

    @JvmField
    val p = AtomicInteger()

    @JvmField
    val q: ActivityResultRegistry = object : ActivityResultRegistry() {
        // Any contract's input is cast to a permission array; androidx starts an activity for
        // other contracts.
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
        // Results of unknown request codes stop here; androidx passes them to super.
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
