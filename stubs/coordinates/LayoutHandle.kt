/* Stand-in for Compose ui's LayoutCoordinates (coordinates.LayoutHandle): the layout's size, packed. */
package coordinates

interface LayoutHandle {
    fun size(): Long
}
