/* Stand-in for Compose UI's SemanticsProperties; t is the vertical scroll range. */
package androidx.compose.ui.semantics

import androidx.compose.ui.semantics.SemanticsPropertyKey

object SemanticsProperties {
    @JvmField val t = SemanticsPropertyKey<Any?>("VerticalScrollAxisRange")
}
