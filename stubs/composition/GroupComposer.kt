/* Stand-in for the composer under the name composition.GroupComposer; ComposerImpl implements it. Members its callers use are added here, handing on to the real names. */
package composition

import androidx.compose.runtime.ComposerImpl

interface GroupComposer : androidx.compose.runtime.Composer {
    /** Nothing is skipped. */
    fun shouldExecute(changed: Int, execute: Boolean) = true

    /** No keys are hashed here. */
    val compoundKeyHash: Any get() = 0

    /** Locals are looked up through consume. */
    fun currentLocals(): Any = Unit

    fun startReusableNode() = startNode()

    /** Every pass builds its nodes anew. */
    val inserting: Boolean get() = true

    fun useNode() = Unit

    fun end(node: Boolean) = if (node) endNode() else endReplaceGroup()
}
