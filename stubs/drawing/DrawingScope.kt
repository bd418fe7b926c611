/* Stand-in name for Compose ui's DrawScope (drawing.DrawingScope): the draw context it draws through. */
package drawing

interface DrawingScope {
    fun context(): drawscope.DrawContext
}
