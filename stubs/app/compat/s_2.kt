/* Stand-in for androidx.savedstate's ViewTreeSavedStateRegistryOwner.get (app.compat.s_2.d): the owner tagged on the view or a parent. */
package app.compat

import android.view.View
import stream.cliamp.mobile.R

object s_2 {
    @JvmStatic
    fun d(view: View): Any? = generateSequence(view) { it.parent as? View }
        .firstNotNullOfOrNull { it.getTag(R.id.view_tree_saved_state_registry_owner) }
}
