/* Stand-in for Compose ui's content-capture manager (w0.c_2) as CompatUtils.applyTranslations reads it: its current semantics nodes by id (g().b(id)). */
package w0

class c_2(private val nodes: Map<Int, a2.q_2>) {
    fun g() = Nodes()

    inner class Nodes {
        fun b(id: Int): Any? = nodes[id]
    }
}
