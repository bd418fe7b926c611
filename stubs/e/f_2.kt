/* Stand-in for activity-compose's layout parameters of the content view (e.f_2.a). */
package e

import android.view.ViewGroup

object f_2 {
    @JvmField
    val a = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
}
