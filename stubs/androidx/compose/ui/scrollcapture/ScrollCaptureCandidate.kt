/* Stand-in for Compose UI's scroll-capture candidate: the semantics node it scrolls (a) and that node's configuration (d). */
package androidx.compose.ui.scrollcapture

import androidx.compose.ui.semantics.SemanticsConfiguration

class ScrollCaptureCandidate(@JvmField val a: Node) {
    class Node(@JvmField val d: SemanticsConfiguration)
}
