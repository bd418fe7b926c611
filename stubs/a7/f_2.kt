/* Stand-in for androidx.activity's result contracts (a7.f_2); kind 25 is RequestMultiplePermissions: its result maps each permission to whether it was granted. */
package a7

import android.content.pm.PackageManager

/**
 * kind is ignored; each acts as RequestMultiplePermissions.
 */
class f_2(private val kind: Int) {
    fun parse(permissions: Array<String>, grants: IntArray): Map<String, Boolean> =
        permissions.indices.associate { permissions[it] to (grants.getOrNull(it) == PackageManager.PERMISSION_GRANTED) }

    override fun toString() = "RequestMultiplePermissions"
}
