/* Stand-in for Compose UI's scroll-capture candidate (z1.c_2): the semantics node it scrolls (a) and that node's configuration (d). */
package z1

import androidx.compose.ui.semantics.SemanticsConfiguration

class c_2(@JvmField val a: Node) {
    class Node(@JvmField val d: SemanticsConfiguration)
}
