/* Stand-in for androidx.core's bundleOf (bundles.Bundles.of). */
package bundles

import android.os.Bundle

object Bundles {
    @JvmStatic
    fun of(vararg pairs: Pair<String, Any?>) = Bundle().apply {
        for ((key, value) in pairs) {
            // Other types throw here, though bundleOf also stores arrays, CharSequence, Parcelable
            // and Serializable values.
            when (value) {
                null -> putString(key, null)
                is Bundle -> putBundle(key, value)
                is String -> putString(key, value)
                is Int -> putInt(key, value)
                is Long -> putLong(key, value)
                is Boolean -> putBoolean(key, value)
                is Float -> putFloat(key, value)
                is Double -> putDouble(key, value)
                else -> throw IllegalArgumentException("Illegal value type ${value.javaClass.name} for key \"$key\"")
            }
        }
    }
}
