/* Stand-in for Compose ui's Alignment. Nothing is measured, so an alignment is only its name. */
package androidx.compose.ui

interface Alignment {
    interface Horizontal

    interface Vertical

    /**
     * Holds only a name, unlike Compose's BiasAlignment, which holds the bias that places content.
     */
    private class Named(private val name: String) : Alignment, Horizontal, Vertical {
        override fun toString() = name
    }

    companion object {
        val TopStart: Alignment = Named("TopStart")
        val TopEnd: Alignment = Named("TopEnd")
        val TopCenter: Alignment = Named("TopCenter")
        val Center: Alignment = Named("Center")
        val CenterStart: Alignment = Named("CenterStart")
        val BottomCenter: Alignment = Named("BottomCenter")
        val BottomStart: Alignment = Named("BottomStart")
        val Top: Vertical = Named("Top")
        val CenterVertically: Vertical = Named("CenterVertically")
        val Bottom: Vertical = Named("Bottom")
        val Start: Horizontal = Named("Start")
        val CenterHorizontally: Horizontal = Named("CenterHorizontally")
    }
}
