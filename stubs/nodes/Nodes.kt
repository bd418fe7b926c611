/* Stand-in for Compose ui's requireLayoutNode(...).viewConfiguration as StateLambda kind 5 reads it. */
package nodes

import pointer.InputNodeImpl

object Nodes {
    class Configuration(private val maximum: Float) {
        fun maximumVelocity() = maximum
    }

    class Node(@JvmField val configuration: Configuration)

    @JvmStatic
    fun requireLayoutNode(node: InputNodeImpl) = Node(Configuration(node.maximumVelocity))
}
