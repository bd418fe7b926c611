/*
 * Stand-in for Compose runtime's Composer: the protocol compiled and plain composable code speaks.
 * Its one implementation is ComposerImpl. Nothing is skipped and nodes are never reused, so the
 * members about skipping, keys and reuse answer as for a first pass.
 */
package androidx.compose.runtime

interface Composer {
    /** Opens a group: its remembered values and child groups are kept across passes by key and position. */
    fun startReplaceGroup(key: Int)

    fun endReplaceGroup()

    /** The next remembered value of the current group, or [Empty] where nothing was remembered yet. */
    fun rememberedValue(): Any?

    /** Replaces the value [rememberedValue] just returned. */
    fun updateRememberedValue(value: Any?)

    /** Keeps [value] in the next slot and tells whether it differs from the one kept there last pass. */
    fun changed(value: Any?): Boolean

    /**
     * This compares by equals here, while Compose's changedInstance compares by identity.
     */
    fun changedInstance(value: Any?) = changed(value)

    /** Nothing is skipped: every pass runs the whole content. */
    fun shouldExecute(parametersChanged: Boolean, flags: Int) = true

    /** Never reached, as nothing is skipped. */
    fun skipToGroupEnd() = Unit

    /** Whether the pass runs with stale defaults: never, as nothing is skipped. */
    val defaultsInvalid: Boolean get() = false

    val skipping: Boolean get() = false

    /** A group of default argument values; it marks nothing here. */
    fun startDefaults() = Unit

    fun endDefaults() = Unit

    fun startReplaceableGroup(key: Int) = startReplaceGroup(key)

    /** A group the content can be restarted from; [endRestartGroup] gives no scope, as every pass runs from the root. */
    fun startRestartGroup(key: Int) = startReplaceGroup(key)

    fun endRestartGroup(): i0.x1_2? {
        endReplaceGroup()
        return null
    }

    /** No keys are hashed here. */
    val compoundKeyHash: Int get() = 0

    /** The composition locals in scope. */
    val currentCompositionLocalMap: Any get() = Unit

    /** Every pass builds its nodes anew. */
    val inserting: Boolean get() = true

    /** The applier the content's nodes are put in place with. */
    val applier: Any? get() = null

    /** Opens a node group; [createNode] then adds the node under the current one. */
    fun startNode()

    /**
     * No node is reused here, while Compose may reuse the node that a reusable group held.
     */
    fun startReusableNode() = startNode()

    fun <T> createNode(factory: () -> T)

    fun useNode() = Unit

    /** Sets [value] on the current node through [block]. */
    fun <V, T> apply(value: V, block: T.(V) -> Unit)

    fun endNode()

    fun <T> consume(key: ProvidableCompositionLocal<T>): T

    fun startProviders(values: Array<out ProvidedValue<*>>)

    fun endProviders()

    /** Runs [effect] once the pass is over. */
    fun recordSideEffect(effect: () -> Unit)

    companion object {
        /** What [rememberedValue] gives for a slot never written. */
        val Empty: Any = object {
            override fun toString() = "Empty"
        }
    }
}
