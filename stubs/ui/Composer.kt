/* Stand-in for the composer under the name ui.Composer; i0.t_2 implements it. Members its callers use are added here, handing on to the real names. */
package ui

interface Composer : androidx.compose.runtime.Composer {
    /** Nothing is skipped. */
    fun shouldExecute(changed: Int, execute: Boolean) = true

    /** No keys are hashed here. */
    val compositeKeyHash: Int get() = 0

    /** Locals are looked up through consume; a node keeps none. */
    fun currentLocalMap(): Any? = null

    fun startReusableNode() = startNode()

    /** Every pass builds its nodes anew. */
    val inserting: Boolean get() = true

    fun useNode() = Unit

    fun end(node: Boolean) = if (node) endNode() else endReplaceGroup()
}

fun updateChangedFlags(flags: Int) = androidx.compose.runtime.updateChangedFlags(flags)
