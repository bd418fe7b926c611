/*
 * Stand-in for Compose ui's LayoutNode: a plain tree node keeping its modifier and children, with
 * no measuring and no drawing. What a node shows and does comes from its semantics elements; the
 * tree prints as text and is tapped by text, as a person would read and use the screen; a switch
 * is tapped and a slider dragged by the text beside it.
 */
package androidx.compose.ui.node

import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputElement
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.semantics.SemanticsElement
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.startCoroutine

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

    /**
     * Taps the first tappable node whose printed line is [text] (its labels joined by " · "), else the
     * first holding [text] as a label, else the first holding it within one, else the first one
     * beside it (as a row's switch beside the row's title).
     */
    fun tap(text: String) {
        // Compose's LayoutNode has no such lookup; here the searches' order settles ties: with
        // rows "* Wi-Fi · On" and "* Wi-Fi calling", tap("Wi-Fi") takes the first by its exact
        // label before any substring match.
        val targets = ArrayList<Pair<LayoutNode, List<String>>>().also(::tappable)
        val hit = targets.firstOrNull { it.second.joinToString(" · ") == text }?.first
            ?: targets.firstOrNull { text in it.second }?.first
            ?: targets.firstOrNull { (_, labels) -> labels.any { it.contains(text, ignoreCase = true) } }?.first
            ?: beside(text) { it.onClick != null }
            ?: throw NoSuchElementException("nothing to tap at \"$text\" on\n${screen()}")
        hit.onClick!!()
    }

    /** Hands a press at [from] let go at [to] (pixels) to the pointer input of the first slider beside [text]. */
    fun drag(text: String, from: Offset, to: Offset) {
        val slider = beside(text) { node -> node.modifier.elements.any { it is PointerInputElement } }
            ?: throw NoSuchElementException("no slider beside \"$text\" on\n${screen()}")
        slider.modifier.elements.filterIsInstance<PointerInputElement>().forEach {
            it.block.startCoroutine(PointerInputScope(from, to), Continuation(EmptyCoroutineContext) { result -> result.getOrThrow() })
        }
    }

    /** The first [wanted] node within the parent or the grandparent of the first node labelled [text]. */
    private fun beside(text: String, wanted: (LayoutNode) -> Boolean): LayoutNode? =
        pathTo(text)?.dropLast(1)?.takeLast(2)?.asReversed()?.firstNotNullOfOrNull { it.first(wanted) }

    private fun pathTo(text: String): List<LayoutNode>? =
        if (label == text) listOf(this) else children.firstNotNullOfOrNull { it.pathTo(text) }?.let { listOf(this) + it }

    private fun first(wanted: (LayoutNode) -> Boolean): LayoutNode? =
        if (wanted(this)) this else children.firstNotNullOfOrNull { it.first(wanted) }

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
