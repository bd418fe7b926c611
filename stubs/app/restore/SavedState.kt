/* Stand-ins for androidx.savedstate's SavedStateRegistry.SavedStateProvider and AutoRecreated, in the package the restore code names them. */
package app.restore

import android.os.Bundle

fun interface SavedStateProvider {
    fun saveState(): Bundle
}

interface AutoRecreated {
    fun onRecreated(owner: SavedStateRegistryOwner)
}
