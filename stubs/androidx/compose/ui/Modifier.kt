/* Stand-in for Compose ui's Modifier: a chain of elements. Only elements that tell what a node shows or does are kept; layout and drawing ones are not modelled. */
package androidx.compose.ui

interface Modifier {
    val elements: List<Element>

    infix fun then(other: Modifier): Modifier =
        if (other === Modifier) this else Chain(elements + other.elements)

    /** then, under the compiled code's name. */
    fun c(other: Modifier) = then(other)

    interface Element : Modifier {
        override val elements: List<Element>
            get() = listOf(this)
    }

    /**
     * A flat list, where Compose nests pairs in CombinedModifier and reads them by folding.
     */
    class Chain(override val elements: List<Element>) : Modifier

    companion object : Modifier {
        override val elements: List<Element>
            get() = emptyList()

        override fun then(other: Modifier) = other
    }
}
