/* Stand-in for Compose ui's drag-and-drop target node (dragdrop.DragDropNode): attached flag, its children, and the session's references. */
package dragdrop

class DragDropNode {
    @JvmField var isAttached = true
    @JvmField var selfReference: DragDropNode? = null
    @JvmField var lastChild: DragDropNode? = null
    @JvmField val children = ArrayList<DragDropNode>()

    val node: DragDropNode
        get() = this
}
