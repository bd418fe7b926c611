/*
 * Stand-in for Compose runtime's Composer: the protocol compiled and plain composable code speaks.
 * Its one implementation is ComposerImpl; other names of the composer are interfaces extending this one.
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

    fun changedInstance(value: Any?) = changed(value)

    /** Nothing is skipped: every pass runs the whole content. */
    fun shouldExecute(parametersChanged: Boolean, flags: Int) = true

    /** Never reached, as nothing is skipped. */
    fun skipToGroupEnd() = Unit

    /** Opens a node group; [createNode] then adds the node under the current one. */
    fun startNode()

    fun <T> createNode(factory: () -> T)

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
