/* Stand-in for androidx.core's parent lookup (a8.a_2.D): a view's parent. */
package a8

import android.view.View

object a_2 {
    @JvmStatic
    fun D(view: View) = view.parent
}
