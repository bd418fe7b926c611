/* Stand-in for a class of helpers the compiled code names a.a_2: checkScrollableContainerConstraints, and a shared-preferences file (O). */
package a

import androidx.compose.foundation.gestures.Orientation

object a_2 {
    /** The file of the shared preferences named [name]. */
    @JvmStatic
    fun O(context: android.content.Context, name: String) = java.io.File(java.io.File(context.applicationInfo.dataDir, "shared_prefs"), "$name.xml")

    /** A scrolling list must not be given an unbounded size along its axis. */
    @JvmStatic
    fun t(constraints: Long, orientation: Orientation) {
        val max = if (orientation == Orientation.Vertical) o2.a_2.g(constraints) else o2.a_2.h(constraints)
        // A horizontal failure gets this vertical message too, unlike Compose.
        check(max != Int.MAX_VALUE) { "Vertically scrollable component was measured with an infinity maximum height constraints" }
    }
}
