/*
 * Stand-in for Compose ui's LayoutNode: a plain tree node keeping its modifier and children, with
 * no measuring and no drawing. What a node shows and does comes from its semantics elements; the
 * tree prints as text and is tapped by text, as a person would read and use the screen.
 */
package androidx.compose.ui.node

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsElement

class LayoutNode {
    var modifier: Modifier = Modifier
    val children = ArrayList<LayoutNode>()

    /** The node's text or its icon's description. */
    val label: String?
        get() = modifier.elements.firstNotNullOfOrNull { (it as? SemanticsElement)?.label }

    val onClick: (() -> Unit)?
        get() = modifier.elements.firstNotNullOfOrNull { (it as? SemanticsElement)?.onClick }

    /**
     * One line a node: a tappable one as "* " and the labels it holds (down to the next tappable
     * nodes, which follow indented), others with their label.
     */
    fun screen(): String = StringBuilder().also { print(it, "") }.toString().trimEnd()

    private fun print(out: StringBuilder, indent: String) {
        if (onClick == null) {
            label?.let { out.append(indent).append("  ").append(it).append('\n') }
            children.forEach { it.print(out, indent) }
            return
        }
        val labels = ArrayList<String>()
        val inner = ArrayList<LayoutNode>()
        collect(labels, inner)
        out.append(indent).append("* ").append(labels.joinToString(" · ")).append('\n')
        inner.forEach { it.print(out, "$indent  ") }
    }

    private fun collect(labels: MutableList<String>, inner: MutableList<LayoutNode>) {
        label?.let(labels::add)
        children.forEach { if (it.onClick != null) inner += it else it.collect(labels, inner) }
    }

    private fun tappable(out: MutableList<Pair<LayoutNode, List<String>>>) {
        if (onClick != null) out += this to ArrayList<String>().also { collect(it, ArrayList()) }
        children.forEach { it.tappable(out) }
    }

    /** Taps the first tappable node holding [text] as a label, else the first holding it within one. */
    fun tap(text: String) {
        val targets = ArrayList<Pair<LayoutNode, List<String>>>().also(::tappable)
        val hit = targets.firstOrNull { text in it.second }
            ?: targets.firstOrNull { (_, labels) -> labels.any { it.contains(text, ignoreCase = true) } }
            ?: throw NoSuchElementException("nothing to tap at \"$text\" on\n${screen()}")
        hit.first.onClick!!()
    }

    /** The first node whose label is [text]. */
    fun find(text: String): LayoutNode? =
        if (label == text) this else children.firstNotNullOfOrNull { it.find(text) }

    companion object {
        @JvmField
        val Constructor: () -> LayoutNode = ::LayoutNode

        @JvmField
        val SetModifier: LayoutNode.(Modifier) -> Unit = { modifier = it }
    }
}
