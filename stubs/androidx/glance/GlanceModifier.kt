/*
 * Stand-in for Glance's GlanceModifier. Glance content composes on the Compose stand-in, so a
 * Glance modifier is a Compose one: layout and colour keep nothing that matters, and what a node
 * shows or does is kept in semantics elements; it chains into itself.
 */
package androidx.glance

interface GlanceModifier : androidx.compose.ui.Modifier {
    override infix fun then(other: androidx.compose.ui.Modifier): GlanceModifier = Chain(elements + other.elements)

    class Chain(override val elements: List<androidx.compose.ui.Modifier.Element>) : GlanceModifier
}
