/*
 * Stand-ins for Compose ui's alignment-line bookkeeping and tree walks as ActionLambda names them:
 * a layout node with its lines (LineOwner), its coordinator chain (Coordinator), the collector
 * gathering lines (LineCollector), and the traversal of drag-and-drop nodes (Traversals).
 */
package layout

import alignment.LineKey
import dragdrop.DragDropNode

class LineState {
    @JvmField var dirty = false
    @JvmField val positions = LinkedHashMap<LineKey, Int>()
}

class Coordinator {
    @JvmField var next: Coordinator? = null
    @JvmField val lines = LinkedHashMap<LineKey, Int>()
}

interface LineOwner {
    fun isPlaced(): Boolean

    fun lineState(): LineState

    fun recompute()

    fun coordinator(): Coordinator
}

class LineCollector(@JvmField val owner: Any?) {
    @JvmField
    val lines = LinkedHashMap<LineKey, Int>()

    fun linesOf(coordinator: Coordinator): Map<LineKey, Int> = coordinator.lines

    fun positionOf(coordinator: Coordinator, key: LineKey) = coordinator.lines.getValue(key)

    companion object {
        @JvmStatic
        fun addLine(collector: LineCollector, key: LineKey, position: Int, coordinator: Coordinator) {
            // The position is stored as given and replaces an earlier one; Compose maps it through
            // the coordinator chain and merges it by the line's merge rule.
            collector.lines[key] = position
        }
    }
}

enum class TraversalAction { ContinueTraversal, SkipSubtreeAndContinueTraversal, CancelTraversal }

object Traversals {
    /** Visits the descendants depth first; a node may skip its subtree or end the walk. */
    @JvmStatic
    fun traverseDescendants(node: DragDropNode, visit: (Any?) -> Any?): Boolean {
        for (child in node.children) {
            when (visit(child)) {
                TraversalAction.CancelTraversal -> return false
                TraversalAction.ContinueTraversal -> if (!traverseDescendants(child, visit)) return false
                else -> {}
            }
        }
        return true
    }
}
