/*
 * Stand-ins for Compose ui's semantics as MergePolicy and ActionLambda name them: a node
 * (SemanticsItem: id and configuration), an accessibility action (LabeledAction), the traversal
 * index key (SemanticsKeys.ORDER), and what holds a draw context (ContextHolder).
 */
package app.semantics

class SemanticsConfig {
    @JvmField
    val props = LinkedHashMap<Any?, Any?>()
}

class SemanticsItem(@JvmField val id: Int, @JvmField val config: SemanticsConfig = SemanticsConfig())

class LabeledAction(@JvmField val label: String?, @JvmField val action: Any?)

object SemanticsKeys {
    @JvmField
    val ORDER = "TraversalIndex"
}

interface ContextHolder {
    val context: Any?
}
