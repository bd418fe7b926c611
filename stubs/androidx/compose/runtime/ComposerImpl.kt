/*
 * Stand-in for Compose runtime's ComposerImpl, the one implementation of every composer name. It
 * runs [content] at once and skips nothing: every pass runs from the root and builds a fresh node
 * tree. Remembered values live in a slot table of groups, matched by key and by position among the
 * siblings with that key, so they survive the passes. Composition locals are a stack. A state write
 * (SnapshotMutableStateImpl) schedules a pass on the main looper.
 */
package androidx.compose.runtime

import androidx.glance.Applier
import android.os.Handler
import android.os.Looper
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.RememberObserver
import androidx.compose.ui.node.LayoutNode
import java.util.concurrent.atomic.AtomicBoolean

class ComposerImpl(
    private val content: () -> Unit,
    private val baseLocals: List<ProvidedValue<*>>,
    override val applier: Any? = null,
) : Composer {
    private class Group(val key: Int) {
        val slots = ArrayList<Any?>()
        var children = ArrayList<Group>()
    }

    private class Frame(val group: Group) {
        val old: List<Group> = group.children
        val next = ArrayList<Group>()
        val seen = HashMap<Int, Int>()
        var slot = 0
    }

    private var table = Group(0)
    private val frames = ArrayList<Frame>()
    private val nodes = ArrayList<LayoutNode>()
    private val locals = ArrayList<ProvidedValue<*>>()
    private val providerCounts = ArrayList<Int>()
    private val remembering = ArrayList<RememberObserver>()
    private val forgetting = ArrayList<RememberObserver>()
    private val sideEffects = ArrayList<() -> Unit>()
    private val scheduled = AtomicBoolean()
    private var disposed = false

    /** The tree the last pass built. */
    var root = LayoutNode()
        private set

    /** Runs one pass from the root, then the effects it recorded. */
    fun compose() {
        val previous = current.get()
        current.set(this)
        try {
            nodes += LayoutNode()
            frames += Frame(table)
            locals += baseLocals
            content()
            finish(frames.removeAt(0))
            root = nodes.removeAt(0)
        } finally {
            current.set(previous)
            frames.clear()
            nodes.clear()
            locals.clear()
            providerCounts.clear()
        }
        applyChanges()
    }

    /** Schedules a pass on the main looper, once however many states change before it runs. */
    fun invalidate() {
        if (!disposed && scheduled.compareAndSet(false, true)) {
            // This is posted as a plain main-looper message, while Compose recomposes on the next
            // frame and only the invalidated scopes.
            Handler(Looper.getMainLooper()).post {
                scheduled.set(false)
                if (!disposed) compose()
            }
        }
    }

    /** Forgets every remembered value, so effects end. */
    fun dispose() {
        disposed = true
        forget(table)
        table = Group(0)
        applyChanges()
    }

    private fun applyChanges() {
        val forgotten = forgetting.toList()
        val remembered = remembering.toList()
        val effects = sideEffects.toList()
        forgetting.clear()
        remembering.clear()
        sideEffects.clear()
        forgotten.asReversed().forEach { it.onForgotten() }
        remembered.forEach { it.onRemembered() }
        effects.forEach { it() }
    }

    private fun forgetValue(value: Any?) {
        if (value is RememberObserver) forgetting += value
    }

    private fun forget(group: Group) {
        group.slots.forEach(::forgetValue)
        group.children.forEach(::forget)
    }

    private fun finish(frame: Frame) {
        val group = frame.group
        while (group.slots.size > frame.slot) forgetValue(group.slots.removeAt(group.slots.size - 1))
        frame.old.forEach { if (it !in frame.next) forget(it) }
        group.children = frame.next
    }

    override fun startReplaceGroup(key: Int) {
        val frame = frames.last()
        val position = frame.seen.merge(key, 1, Int::plus)!! - 1
        val group = frame.old.filter { it.key == key }.getOrNull(position) ?: Group(key)
        frame.next += group
        frames += Frame(group)
    }

    override fun endReplaceGroup() = finish(frames.removeAt(frames.size - 1))

    override fun rememberedValue(): Any? {
        val frame = frames.last()
        val slots = frame.group.slots
        if (frame.slot == slots.size) slots += Composer.Empty
        return slots[frame.slot++]
    }

    override fun updateRememberedValue(value: Any?) {
        val frame = frames.last()
        val old = frame.group.slots.set(frame.slot - 1, value)
        if (old !== value) {
            forgetValue(old)
            if (value is RememberObserver) remembering += value
        }
    }

    override fun changed(value: Any?): Boolean {
        if (rememberedValue() == value) return false
        val frame = frames.last()
        frame.group.slots[frame.slot - 1] = value
        return true
    }

    override fun startNode() = startReplaceGroup(NODE)

    override fun <T> createNode(factory: () -> T) {
        // The node goes straight under its parent here and bypasses the applier, which Compose
        // uses to insert nodes.
        val node = factory() as LayoutNode
        nodes.last().children += node
        nodes += node
    }

    @Suppress("UNCHECKED_CAST")
    override fun <V, T> apply(value: V, block: T.(V) -> Unit) = block(nodes.last() as T, value)

    override fun endNode() {
        nodes.removeAt(nodes.size - 1)
        endReplaceGroup()
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T> consume(key: ProvidableCompositionLocal<T>): T {
        // Here an unprovided local runs defaultFactory on every read, while Compose computes the
        // default once and keeps it.
        val provided = locals.lastOrNull { it.compositionLocal === key } ?: return key.defaultFactory()
        return provided.value as T
    }

    override fun startProviders(values: Array<out ProvidedValue<*>>) {
        locals += values
        providerCounts += values.size
    }

    override fun endProviders() {
        repeat(providerCounts.removeAt(providerCounts.size - 1)) { locals.removeAt(locals.size - 1) }
    }

    override fun recordSideEffect(effect: () -> Unit) {
        sideEffects += effect
    }

    override val currentCompositionLocalMap: Any
        get() = locals.toList()

    companion object {
        private const val NODE = 125

        /** The composer running a pass on this thread. */
        @JvmField
        val current = ThreadLocal<ComposerImpl?>()
    }
}
