/* Stand-in for Compose ui's content-capture manager as CompatUtils.applyTranslations reads it: its current semantics nodes by id (g().b(id)). */
package androidx.compose.ui.contentcapture

class AndroidContentCaptureManager(private val nodes: Map<Int, a2.q_2>) {
    fun g() = Nodes()

    inner class Nodes {
        fun b(id: Int): Any? = nodes[id]
    }
}
