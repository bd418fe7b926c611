/* Stand-in for Compose UI's SemanticsProperties (a2.u_2); t is the vertical scroll range. */
package a2

import androidx.compose.ui.semantics.SemanticsPropertyKey

object u_2 {
    @JvmField val t = SemanticsPropertyKey<Any?>("VerticalScrollAxisRange")
}
